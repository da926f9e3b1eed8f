/*
 * Entry point that does not extend Application itself and hands the arguments to App.main.
 */
package com.zalvitia;

public class AppLauncher {

    public static void main(String[] args) {
        App.main(args);
    }
}

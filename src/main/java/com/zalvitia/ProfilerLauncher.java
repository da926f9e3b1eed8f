/*
 * Plain entry point that passes its arguments straight to Profiler's main.
 */
package com.zalvitia;

public class ProfilerLauncher {

    public static void main(String[] args) {
        Profiler.main(args);
    }
}

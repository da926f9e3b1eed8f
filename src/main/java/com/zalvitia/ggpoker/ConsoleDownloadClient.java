/*
 * Builds a Guice injector from the application and Flyway modules, and obtains the import saga
 * from it. It then prompts for two whitespace-delimited console tokens and prints a success
 * message.
 */
package com.zalvitia.ggpoker;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.zalvitia.infrastructure.FlywayModule;
import com.zalvitia.infrastructure.GuiceModule;

import java.util.Scanner;

public class ConsoleDownloadClient {

    public static void main(String[] args) {
        Injector injector = Guice.createInjector(new GuiceModule(), new FlywayModule());
        GGPokerImportSaga ggPokerClient = injector.getInstance(GGPokerImportSaga.class);

        Scanner sc = new Scanner(System.in);
        System.out.println("Enter GG poker authorization string");
        sc.next();

        System.out.println("Enter save location");
        sc.next();

        System.out.println("Downloaded successfully");
    }

}

package com.jalviza.pokergamesparsers.scanner;

import java.util.Scanner;

/**
 * Scans plain text hand histories line by line using a {@link Scanner}.
 */
public class ScannerLineScanner implements LineScanner {

    private final Scanner scanner;

    public ScannerLineScanner(Scanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public boolean hasNextLine() {
        return scanner.hasNextLine();
    }

    @Override
    public String nextLine() {
        return scanner.nextLine();
    }

    @Override
    public void close() throws Exception {
        scanner.close();
    }
}

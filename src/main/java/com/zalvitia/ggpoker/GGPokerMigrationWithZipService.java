/*
 * Declares a class in this package that has no members.
 */
package com.zalvitia.ggpoker;

public class GGPokerMigrationWithZipService {
}

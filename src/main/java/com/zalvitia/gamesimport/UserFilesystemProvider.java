/*
 * Supplies the folder under the user's home where hand histories are kept, chosen by operating
 * system, and a fixed list of default folders to offer as hand-history sources.
 */
package com.zalvitia.gamesimport;

import com.zalvitia.handhistory.locations.HandHistoriesSource;

import java.io.File;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Locale;

public class UserFilesystemProvider implements FileSystemProvider {
  @Override
  public String getRootHhDirectory() {
    // The OS name picks the base folder: home/My Documents/ZalviTia on Windows, home/ZalviTia on
    // Linux and macOS, and the working directory "." otherwise. HandHistories is appended in every
    // case, so a Linux home of /home/u gives /home/u/ZalviTia/HandHistories.
    String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
    String zalviTiaFolder = ".";
    if (os.contains("windows")) {
      zalviTiaFolder = System.getProperty("user.home") + File.separatorChar + "My Documents" + File.separatorChar + "ZalviTia";
    } else if (os.contains("linux")) {
      zalviTiaFolder = System.getProperty("user.home") + File.separatorChar + "ZalviTia";
    } else if (os.contains("mac")) {
      zalviTiaFolder = System.getProperty("user.home") + File.separatorChar + "ZalviTia";
    }
    String fullPath = zalviTiaFolder + File.separatorChar + "HandHistories";
    LOG.info("Path to create: {}", fullPath);
    FileSystemProvider.validatePath(fullPath);
    return fullPath;
  }

  @Override
  public List<HandHistoriesSource> getDefaultPaths() {
    // Every default is written with Windows backslash separators; initiateHandHistoryLocations
    // keeps only the entries that exist on disk and are not yet saved.
    String userHome = System.getProperty("user.home" );
    return List.of(
        HandHistoriesSource.create(Path.of("C:\\Program Files (x86)\\PokerStars\\HandHistory")),
        HandHistoriesSource.create(Path.of("C:\\Program Files (x86)\\PokerStars\\TournSummary")),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Local\\PokerStars\\HandHistory")),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Local\\PokerStars\\TournSummary")),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Local\\PokerStars.NET\\HandHistory")),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Local\\PokerStars.NET\\TournSummary")),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Local\\PokerStars.EU\\HandHistory")),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Local\\PokerStars.EU\\TournSummary")),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Roaming\\winamax\\documents")),
        HandHistoriesSource.create(Path.of(userHome + "\\Winamax" )),
        HandHistoriesSource.create(Path.of(userHome + "\\Documents\\Winamax Poker" )),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Local\\Championpoker\\data" )),
        HandHistoriesSource.create(Path.of(userHome + "\\AppData\\Local\\PokerTracker 4\\Processed"), Instant.MAX)
    );
  }
}

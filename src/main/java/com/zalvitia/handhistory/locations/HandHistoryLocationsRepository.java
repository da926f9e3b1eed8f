/*
 * Storage contract for two data sets: the watched hand history folders, and the per-file parsing
 * records that include which parsed files still need to be sent to the backend.
 */
package com.zalvitia.handhistory.locations;

import java.nio.file.Path;
import java.util.List;

public interface HandHistoryLocationsRepository {

  public List<HandHistoriesSource> findAllLocations();

  public void save(List<HandHistoriesSource> locations);

  public void remove(List<Path> locations);

  /**
   * In the SQLite implementation this is true unless the file already has a row whose status is
   * not UNFINISHED.
   */
  public boolean canParseFile(String hhFilePath);

  public boolean canParseSummary(String summaryFilePath);

  public void addParsedFiles(List<HHSourceFile> hhSourceFiles);

  public List<String> findAllParsedFiles(List<String> paths);

  public int markTournamentsAsParsed(List<String> tournaments);

  public List<Path> findFilesPendingForSynchronisation();

  public int markFilesAsSent(List<String> filePaths);

  public List<Path> getParsedFiles();

  public List<HHSourceFile> getAllSourcePaths();

  public int getParsedFilesCount();

  public void clearParsedFiles();

  public void clear();
}

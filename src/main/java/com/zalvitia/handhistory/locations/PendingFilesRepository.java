/*
 * Storage contract for pending file paths; each path maps to an integer count, and removing
 * entries by threshold returns the paths that were removed.
 */
package com.zalvitia.handhistory.locations;

import java.util.List;
import java.util.Map;

public interface PendingFilesRepository {

  public List<String> findAllPendingFiles();

  public Map<String, Integer> findAllPendingFilesWithCount();

  public void addPendingFiles(List<String> filePaths);

  public void incrementParsedCountForPendingFiles();

  public List<String> removeParsedMoreFromPendingFiles(int threshold);

  public void removeFromPending(List<String> filePaths);

  public void clear();
}

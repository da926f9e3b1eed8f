/*
 * Snapshot of one file's path, last modification time, creation time and size, read from the file
 * system by fromFile with any I/O failure wrapped in a RuntimeException.
 */
package com.zalvitia.handhistory.locations;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;

public record SourceFile(
        Path path,
        Instant modificationDate,
        Instant creationTime,
        long fileSize
) {

    public static SourceFile fromFile(Path file) {
        try {
            var modificationDate = Files.getLastModifiedTime(file).toInstant();
            var attributes = Files.readAttributes(file, BasicFileAttributes.class);
            var creationTime = attributes.creationTime().toInstant();
            var fileSize = Files.size(file);

            return new SourceFile(
                    file, modificationDate, creationTime, fileSize
            );

        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Equal only when all four components match; the record's generated hashCode also uses all
     * four, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        var that = (SourceFile) obj;
        return this.fileSize == that.fileSize &&
                this.path.equals(that.path) &&
                this.modificationDate.equals(that.modificationDate) &&
                this.creationTime.equals(that.creationTime);
    }
}

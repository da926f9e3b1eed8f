/*
 * Immutable record of a released application version, with its creation time, download URL and
 * text. Jackson serialises and deserialises it through the generated ImmutableApplicationVersion.
 * Versions are ordered by creation time.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(
    as = ImmutableApplicationVersion.class
)
@JsonDeserialize(
    as = ImmutableApplicationVersion.class
)
@Value.Immutable
public abstract class ApplicationVersion implements Serializable, Comparable<ApplicationVersion>, Persistable {

    /**
     * The id is not set here, so it is empty on versions built this way.
     */
    public static ApplicationVersion create(String version, Instant creationTime, String downloadUrl, String text) {
        return ImmutableApplicationVersion.builder()
                .version(version)
                .creationTime(creationTime)
                .downloadUrl(downloadUrl)
                .text(text)
                .build();
    }

    @Override
    public abstract Optional<Long> getId();

    public abstract String getVersion();

    public abstract Instant getCreationTime();

    public abstract String getDownloadUrl();

    public abstract String getText();

    /**
     * Ordering uses the creation instant, not the version string; equal instants compare as 0.
     */
    @Override
    public int compareTo(ApplicationVersion o) {
        return getCreationTime().compareTo(o.getCreationTime());
    }
}

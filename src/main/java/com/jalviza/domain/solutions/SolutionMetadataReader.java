/*
 * Parses solution metadata JSON from a file or a string with a TbMetadataObjectMapper, wrapping
 * any IOException in an unchecked RuntimeException.
 */
package com.jalviza.domain.solutions;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.inject.Named;

@Named
public class SolutionMetadataReader {
    /**
     * Snake-case keys and the Guava and Jdk8 modules come from this mapper.
     */
    private ObjectMapper objectMapper = new TbMetadataObjectMapper();

    public SolutionMetadata readMetadata(Path path) {
        // Decodes the file as UTF-8; try-with-resources closes the reader and stream even when
        // parsing fails.
        try (InputStream in = Files.newInputStream(path);
             InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8);
             BufferedReader br = new BufferedReader(r)) {
            return objectMapper.readValue(br, SolutionMetadata.class);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public SolutionMetadata readMetadata(String string) {
        try {
            return objectMapper.readValue(string, SolutionMetadata.class);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }
}

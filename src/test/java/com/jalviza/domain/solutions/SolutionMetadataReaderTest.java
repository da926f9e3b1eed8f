/*
 * Checks that the metadata reader takes snake_case JSON keys, skips the unknown solver key and
 * derives a stack-to-pot ratio.
 */
package com.jalviza.domain.solutions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SolutionMetadataReaderTest {

    @Test
    void readsTheSnakeCaseMetadataFileOfASolution(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("metadata.json");
        // The extra "solver" key is not a metadata field, and reading the file must not fail
        // because of it.
        Files.writeString(file, """
                {"table_size": 2, "tree_type": "srp", "pre_flop_action_sequence": "R2-C",
                 "stack_size": 400, "pot_size": 80, "big_blind_size": 20, "big_blinds": 25,
                 "solution_version": 2, "solver": "ignored"}""");

        SolutionMetadata metadata = new SolutionMetadataReader().readMetadata(file);

        assertEquals(2L, metadata.getTableSize());
        assertEquals("R2-C", metadata.getPreFlopActionSequence().toString());
        // 400 / 80 = 5, kept at two decimals.
        assertEquals(new BigDecimal("5.00"), metadata.getStackToPotRatio());
        assertEquals(2, metadata.solutionVersion());
        // For this version 2 file the reader reports that EV is present.
        assertEquals(true, metadata.evPresent());
    }
}

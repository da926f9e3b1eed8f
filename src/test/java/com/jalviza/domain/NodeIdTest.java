/*
 * Checks that a postflop sequence's node id converts to a string key, parses back to an equal id,
 * rebuilds the same sequence, and survives a JSON round trip through TbObjectMapper.
 */
package com.jalviza.domain;

import com.jalviza.domain.game.GameSequence;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NodeIdTest {

    @Test
    void nodeIdOfAPostFlopSequenceParsesBackAndTurnsBackIntoTheSequence() throws Exception {
        // Each step maps into the key: X becomes c, B40 becomes b40, C becomes c and the turn card
        // stays 7h, all after the r:0 prefix.
        NodeId nodeId = GameSequence.create("X-B40-C-7h-X").createNodeId();

        assertEquals("r:0:c:b40:c:7h:c", nodeId.toStringKey());
        NodeId parsed = NodeId.create(nodeId.toStringKey());
        assertEquals(nodeId, parsed);
        assertTrue(parsed.hasTurn());
        assertEquals("X-B40-C-7h-X", GameSequence.create(parsed).toString());

        // The same id must also read back equal from JSON.
        TbObjectMapper mapper = new TbObjectMapper();
        assertEquals(nodeId, mapper.readValue(mapper.writeValueAsString(nodeId), NodeId.class));
    }
}

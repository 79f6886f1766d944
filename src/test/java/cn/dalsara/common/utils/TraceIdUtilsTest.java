/*
 * Tests that `TraceIdUtils` returns an id that was set, or else generates one and keeps returning
 * it until `remove` clears it.
 */
package cn.dalsara.common.utils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TraceIdUtilsTest {

    @AfterEach
    void clear() {
        TraceIdUtils.remove();
    }

    @Test
    void returnsTheIdThatWasSet() {
        TraceIdUtils.setTraceId("abc");
        assertEquals("abc", TraceIdUtils.getTraceId());
    }

    @Test
    void generatedIdStaysUntilRemove() {
        String first = TraceIdUtils.getTraceId();
        // With nothing set, the generated id is 32 lowercase hex characters.
        assertTrue(first.matches("[0-9a-f]{32}"));
        // A second call returns the same id, so the id is stored once, not regenerated on every
        // read.
        assertEquals(first, TraceIdUtils.getTraceId());
        TraceIdUtils.remove();
        // After `remove`, the next read generates a different id.
        assertNotEquals(first, TraceIdUtils.getTraceId());
    }
}

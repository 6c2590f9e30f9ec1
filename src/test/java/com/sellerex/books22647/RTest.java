/*
 * Checks by reflection that every field of R's nested classes holds an id whose top byte is 0x7f,
 * that each nested class keeps its ids within one upper 16-bit block used by no other class, and
 * that no id repeats.
 */
package com.sellerex.books22647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnBlockAndNoIdRepeats() throws Exception {
        Set<Integer> blocks = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer block = null;
            for (Field field : type.getDeclaredFields()) {
                // The null target reads a static field; a non-static or non-int field throws and
                // fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (block == null) {
                    // The first field fixes the block, e.g. 0x7f020001 gives 0x7f02, which later
                    // fields must match.
                    block = id >>> 16;
                    assertTrue(name + " shares its block", blocks.add(block));
                }
                assertEquals(name + " left its block", (int) block, id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}

/*
 * Checks that each field of every class nested in R holds an id with top byte 0x7f, upper 16 bits
 * shared within its class but unique across classes, and no repeated ids.
 */
package com.pritavo.books14187;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUsable() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field sets the class's prefix, so a class with no fields would throw here.
            int typePrefix = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(typePrefix));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For example, 0x7f0b001c >>> 16 gives 0x7f0b.
                assertEquals(name, typePrefix, id >>> 16);
                assertTrue(name, ids.add(id));
            }
        }
        // Also pins one id to an exact value.
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}

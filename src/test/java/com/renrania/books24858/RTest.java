/*
 * Checks by reflection that each nested class of R has its own type byte, bits 16 to 23, shared by
 * all its static int fields, with no value repeated.
 */
package com.renrania.books24858;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnTypeByteAndIdsAreUnique() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        // Adding or removing a nested class fails here.
        assertEquals(8, types.length);
        for (Class<?> type : types) {
            Field[] fields = type.getDeclaredFields();
            // The first field fixes the class's byte: 0x00030005 gives 3.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int value = field.getInt(null);
                assertEquals(field.getName(), typeByte, (value >> 16) & 0xff);
                // One set spans all classes, catching duplicates between classes.
                assertTrue(field.getName(), ids.add(value));
            }
        }
    }
}

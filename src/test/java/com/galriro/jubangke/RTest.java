/*
 * Checks the generated resource id table by reflection. The first test reads each resource type's
 * public int fields and takes the type byte from the first field. It then requires every id to
 * carry package byte 0x7f and that type byte, with no two types sharing a type byte and no two
 * fields sharing an id. The second test splits R.styleable into arrays and index constants, and
 * checks each index against the R.attr value it should point at.
 */
package com.galriro.jubangke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    /**
     * R.styleable is left out because its fields are arrays and positions, not ids.
     */
    private static final Class<?>[] TYPES = {
        R.anim.class, R.attr.class, R.color.class, R.dimen.class, R.drawable.class, R.id.class,
        R.layout.class, R.mipmap.class, R.raw.class, R.string.class, R.style.class
    };

    @Test
    public void everyResourceIdHasThePackageByteItsTypeByteAndIsUnique() throws Exception {
        Map<Integer, Class<?>> typeOfByte = new HashMap<>();
        Map<Integer, String> nameOfId = new HashMap<>();
        for (Class<?> type : TYPES) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName() + " is empty", fields.length > 0);
            // Bits 16 to 23 hold the type, so 0x7f0b0012 gives 0x0b.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            assertNull("type byte " + typeByte + " of " + type.getSimpleName() + " is taken",
                    typeOfByte.put(typeByte, type));
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >>> 16) & 0xff);
                // put returns the name stored earlier for the same id, so a shared id fails naming
                // both fields.
                String other = nameOfId.put(id, name);
                assertNull(name + " has the id of " + other, other);
            }
        }
    }

    @Test
    public void everyStyleableIndexPointsAtItsAttrInsideItsArray() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        Map<String, Integer> indexes = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                arrays.put(field.getName(), (int[]) field.get(null));
            } else {
                indexes.put(field.getName(), field.getInt(null));
            }
        }
        int found = 0;
        for (Map.Entry<String, int[]> array : arrays.entrySet()) {
            // Index constants are named array, underscore, attr, so TCLineView_canNav is a
            // position in TCLineView that should hold R.attr.canNav.
            String prefix = array.getKey() + "_";
            boolean[] covered = new boolean[array.getValue().length];
            for (Map.Entry<String, Integer> index : indexes.entrySet()) {
                if (!index.getKey().startsWith(prefix)) {
                    continue;
                }
                String attrName = index.getKey().substring(prefix.length());
                int position = index.getValue();
                assertTrue(index.getKey() + " outside its array",
                        position >= 0 && position < covered.length);
                // getField throws when no attr has the suffix name, which also fails the test.
                assertEquals(index.getKey(), R.attr.class.getField(attrName).getInt(null),
                        array.getValue()[position]);
                covered[position] = true;
                found++;
            }
            for (int position = 0; position < covered.length; position++) {
                assertTrue(array.getKey() + "[" + position + "] has no index constant", covered[position]);
            }
        }
        // The counts match only when each index constant was claimed by exactly one array.
        assertEquals("index constants with no array", indexes.size(), found);
    }
}

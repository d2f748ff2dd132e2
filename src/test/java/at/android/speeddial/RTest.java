/*
 * Checks the generated R class by reflection. Ids in every nested type except styleable must be
 * unique, carry 0x7f as the top byte, and share one upper-16-bit prefix per type that no other
 * type uses. Each int constant in styleable must name an array and an attribute, and must index
 * the matching attr id in that array.
 */
package at.android.speeddial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void eachResourceTypeKeepsItsIdsUnderItsOwnPrefix() throws Exception {
        Map<Integer, String> names = new HashMap<>();
        Map<Integer, String> prefixes = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds int[] arrays beside its index ints, so getInt would throw on its
            // array fields.
            if (type == R.styleable.class) {
                continue;
            }
            Integer prefix = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = "R." + type.getSimpleName() + "." + field.getName();
                assertNull(name + " repeats an id", names.put(id, name));
                // For example 0x7f0b0001 >>> 24 gives 0x7f.
                assertEquals(name + " is not an app id", 0x7f, id >>> 24);
                if (prefix == null) {
                    // The type's first field fixes its prefix, e.g. 0x7f0b0001 gives 0x7f0b0000.
                    prefix = id & 0xffff0000;
                    // A non-null previous entry means another type already claimed this prefix.
                    assertNull(name + " shares its prefix", prefixes.put(prefix, type.getSimpleName()));
                }
                assertEquals(name + " leaves its type's prefix", prefix.intValue(), id & 0xffff0000);
            }
        }
    }

    @Test
    public void eachStyleableIndexPointsAtItsAttr() throws Exception {
        for (Field index : R.styleable.class.getFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            Field array = null;
            for (Field candidate : R.styleable.class.getFields()) {
                // When several array names prefix the index name, the longest one wins, so arrays
                // whose names contain underscores still pair correctly.
                if (candidate.getType() == int[].class
                        && index.getName().startsWith(candidate.getName() + "_")
                        && (array == null || candidate.getName().length() > array.getName().length())) {
                    array = candidate;
                }
            }
            assertNotNull(index.getName() + " has no array", array);
            // The attribute name follows the array name and its underscore, e.g.
            // FontFamily_fontProviderQuery gives fontProviderQuery.
            String attr = index.getName().substring(array.getName().length() + 1);
            int[] attrs = (int[]) array.get(null);
            int i = index.getInt(null);
            assertTrue(index.getName() + " is out of range", i < attrs.length);
            // getField throws NoSuchFieldException when no such attr exists, which also fails the
            // test.
            assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), attrs[i]);
        }
    }
}

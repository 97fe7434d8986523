/*
 * Checks the equality and hashing of string pairs when either field is null.
 */
package app.camera;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class StringPairTest {

    @Test
    public void pairsWithNullFieldsCompareAndFindEachOther() {
        assertEquals(new StringPair(null, "e"), new StringPair(null, "e"));
        // A map lookup with a new but equal key shows that hashCode agrees for pairs with a null
        // field.
        assertEquals("v", Map.of(new StringPair("p", null), "v").get(new StringPair("p", null)));
        assertNotEquals(new StringPair("p", "e"), new StringPair(null, "e"));
        assertNotEquals(new StringPair("p", "e"), new StringPair("p", "f"));
    }
}

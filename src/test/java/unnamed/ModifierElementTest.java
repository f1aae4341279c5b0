/*
 * Checks ModifierElement as a semantics element. getSemantics runs the spec on a new
 * SemanticsConfig with the merge flag. update hands the flag and the spec itself to an existing
 * CoreSemanticsNode. Equality and hash code follow the spec and the flag.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ModifierElementTest {
    @Test
    public void buildsAndCarriesTheSemantics() {
        Callback1 spec = c -> ((SemanticsConfig) c).put("Role", "Button");
        ModifierElement element = new ModifierElement(spec, true);
        SemanticsConfig config = element.getSemantics();
        assertTrue(config.mergeDescendants);
        assertEquals("Button", config.get("Role"));
        // Each call builds a new config rather than caching one.
        assertNotSame(config, element.getSemantics());
        CoreSemanticsNode node = (CoreSemanticsNode) new ModifierElement(c -> null, false).create();
        assertFalse(node.mergeDescendants);
        element.update(node);
        assertTrue(node.mergeDescendants);
        assertSame(spec, node.properties);
        ModifierElement twin = new ModifierElement(spec, true);
        assertEquals(element, twin);
        assertEquals(element.hashCode(), twin.hashCode());
        assertNotEquals(element, new ModifierElement(spec, false));
    }
}

/*
 * Composes a kind-0 ContentLambda behind a switch and follows the Effect it installs in the
 * ThemeConfig. The Effect appears with a RobolectricScheduler on first composition and stays the
 * same instance across recomposition. It shares its factory with the measure policy and is gone
 * once the section leaves the composition.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazySectionTest {
    @Test
    public void kindZeroComposesASectionWithItsSchedulerAndEffect() {
        ThemeConfig prefetch = new ThemeConfig();
        Object[] scope = new Object[1];
        Callbacks policy = (factory, constraints) -> {
            scope[0] = factory;
            return Packed.of(10, 20);
        };
        ContentLambda section = new ContentLambda(prefetch, ModifierRoot.INSTANCE, policy,
                new fq0((CancelCheck) () -> "items"), (byte) 0);
        boolean[] shown = {true};
        Callback2 content = (c, changed) -> shown[0] ? section.invoke(new Scope(), c, 0) : null;
        Composer composer = new Composer();
        LayoutNode root = new LayoutNode();
        root.policy = new LayoutPolicy(false, Styles.shape);
        composer.compose(root, content);
        Effect effect = (Effect) prefetch.prefetchHandleProvider;
        assertTrue(effect.scheduler instanceof RobolectricScheduler);
        composer.compose(root, content);
        assertSame(effect, prefetch.prefetchHandleProvider);
        root.measure(100, 100, new Density(2));
        // The policy's Packed.of(10, 20) becomes the section child's size, so its height reads 20
        // after measuring.
        assertEquals(20f, root.children.get(0).height, 0f);
        assertSame(effect.factory, scope[0]);
        assertEquals("items", effect.factory.items.invoke());
        // With the switch off, the next composition drops the section, after which the provider
        // must be null again.
        shown[0] = false;
        composer.compose(root, content);
        assertNull(prefetch.prefetchHandleProvider);
    }
}

/*
 * Composes ComposableContent three times with one Composer to check its lifecycle. The block runs
 * on every pass with a ContentScope and the target, and the scope's target size is registered in
 * the root. Once the content is dropped, the target leaves both the visible list and the root.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;
import org.junit.Test;

public class ComposableContentTest {
    @Test
    public void composesATargetAndDisposesIt() {
        fq0 visible = new fq0(new ArrayList<>(List.of("a")));
        ContentRoot root = new ContentRoot();
        VisibilityScopeImpl scope = new VisibilityScopeImpl();
        List<Object> got = new ArrayList<>();
        // Records each call's scope and value.
        ComposableBlock block = new ComposableBlock((Function4<Object, Object, Object, Object, Object>)
                (s, value, c, changed) -> got.add(s) && got.add(value));
        ComposableContent content = new ComposableContent("a", visible, root, block);
        boolean[] shown = {true};
        // Clearing shown makes the next pass leave the content out.
        Callback2 pass = (c, changed) -> shown[0] ? content.invoke(scope, c, 0) : null;
        Composer composer = new Composer();
        LayoutNode node = new LayoutNode();
        composer.compose(node, pass);
        composer.compose(node, pass);
        // Had the effect been run again, its predecessor's disposer would have removed "a".
        assertEquals(List.of("a"), visible.getValue());
        assertSame(scope.targetSize, root.targetSizes.get("a"));
        assertTrue(got.get(0) instanceof ContentScope);
        assertEquals(List.of(got.get(0), "a", got.get(0), "a"), got);
        shown[0] = false;
        // Leaving the composition runs the disposer.
        composer.compose(node, pass);
        assertEquals(List.of(), visible.getValue());
        assertTrue(root.targetSizes.isEmpty());
    }
}

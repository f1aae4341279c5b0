/*
 * Exercises ActionFunction's per-type bodies. run builds one around a receiver and a type byte and
 * calls h with the argument. Each test checks the returned value and the receiver's state
 * afterwards, for the scroll types 0 and 1, the semantics types 2 and 9, list type 3, layer types
 * 4 and 5, read-recording types 6 and 7, and frame type 8.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.autofill.AutofillValue;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ActionFunctionTest {
    private static Object run(Object changes, int type, Object arg) {
        return new ActionFunction(changes, (byte) type).h(arg);
    }

    @Test
    public void scrollAppliesWholeUnitsCarriesFractionAndClamps() {
        q01 s = new q01(10, 100);
        // From 10, a delta of 2.7 lands on 13; the overshoot is kept as -0.3, and the whole 2.7 is
        // reported as consumed.
        assertEquals(2.7f, (Float) run(s, 0, 2.7f), 0f);
        assertEquals(13, s.a.g());
        assertEquals(-0.3f, s.g, 1e-4f);
        s.a.h(95);
        // Clearing the carried fraction makes the clamp case start clean.
        s.g = 0f;
        // From 95, a delta of 8 stops at the bound 100, so only 5 is reported.
        assertEquals(5f, (Float) run(s, 0, 8f), 0f);
        assertEquals(100, s.a.g());
    }

    @Test
    public void offsetGoesThroughTheScrollCall() {
        q01 s = new q01(10, 100);
        j11 logic = new j11(new ActionFunction(s, (byte) 0), 1);
        // Only the second component, 5, goes through the scroll: the position moves from 10 to 15
        // and the consumed offset comes back as (0, 5).
        xl0 out = (xl0) run(logic, 1, new xl0(Packed.of(3f, 5f)));
        assertEquals(Packed.of(0f, 5f), out.a);
        assertEquals(15, s.a.g());
    }

    @Test
    public void semanticsPropertyAndAutofillToggleGoIntoTheConfig() {
        g21 config = new g21();
        assertEquals(kotlin.Unit.INSTANCE, run(new zx0("stock"), 2, config));
        assertEquals("stock", config.get(d21.TEST_TAG));
        // A toggle value is accepted and stored; a text value is refused and leaves the stored
        // entry as it was.
        assertEquals(true, run(config, 9, new a5(AutofillValue.forToggle(true))));
        assertEquals(ya1.On, config.get(d21.K));
        assertEquals(false, run(config, 9, new a5(AutofillValue.forText("off"))));
        assertEquals(ya1.On, config.get(d21.K));
    }

    @Test
    public void viewportLengthIsAddedToTheList() {
        List<Object> list = new ArrayList<>();
        assertEquals(true, run(new ra0(480f), 3, list));
        assertEquals(List.of(480f), list);
    }

    @Test
    public void layerBlocksSetTheScopeAndFlagOnlyRealChanges() {
        yw0 scope = new yw0();
        scope.v = new Density(2f);
        run(new w21(4f, new ShapeStyle(50), true, 1L, 2L), 4, scope);
        // 4 dp at density 2 becomes 8 px.
        assertEquals(8f, scope.shadowElevation, 0f);
        assertEquals(32 | 64 | 128 | 8192 | 16384, scope.f);

        y31 layer = new y31();
        layer.t = 0.5f;
        layer.D = 3;
        layer.E = new b80(7L);
        // Flags are reset so that only this block's changes show.
        scope.f = 0;
        run(layer, 5, scope);
        assertEquals(1 | 32 | 8192 | 16384 | 64 | 128 | 0x80000 | 0x100000, scope.f);
        assertEquals(0.5f, scope.scaleX, 0f);
        scope.f = 0;
        // A new but equal value counts as no change, so the second run sets no flags.
        layer.E = new b80(7L);
        run(layer, 5, scope);
        assertEquals(0, scope.f);
    }

    @Test
    public void oneSubscriptionKeepsTheFirstReadAloneThenASet() {
        a41 manager = new a41(new n21());
        // The first read is held alone in c, with no set.
        run(manager, 6, "a");
        assertEquals("a", manager.c);
        assertNull(manager.e);
        // A second read moves all reads, in order, into the set e and empties c.
        run(manager, 6, "b");
        run(manager, 6, "c");
        assertNull(manager.c);
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(manager.e));
    }

    @Test
    public void observerReadIsRecordedInALazilyMadeSet() {
        l51 observer = new l51();
        observer.i = new k51("scope", 4);
        // The first read makes the set and registers it under the scope key.
        run(observer, 7, "x");
        qi0 reads = observer.i.c;
        assertSame(reads, observer.i.f.get("scope"));
        // Later reads reuse that set, each mapped to the observer's value 4.
        run(observer, 7, "y");
        assertSame(reads, observer.i.c);
        assertEquals(Integer.valueOf(4), reads.get("y"));
        assertEquals(2, reads.size());
    }

    @Test
    public void frameCallbackGetsValueAndConvertedVelocity() {
        Object[] got = new Object[2];
        n4 block = (value, velocity) -> {
            got[0] = value;
            got[1] = velocity;
            return null;
        };
        // The one-element velocity array reaches the block as a plain -2.
        run(block, 8, new o8(() -> 1.5f, new float[] {-2f}));
        assertArrayEquals(new Object[] {1.5f, -2f}, got);
    }
}

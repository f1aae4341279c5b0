// Stand-in for Compose UI's Modifier.pointerInput(key, handler).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class Pointer {
    public static Modifier bind(Modifier m, Object key, PointerInputEventHandler handler) {
        return Element.of(m, Element.POINTER, handler);
    }
}

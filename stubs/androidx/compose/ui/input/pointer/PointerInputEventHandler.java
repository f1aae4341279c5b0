// Stand-in for Compose UI's PointerInputEventHandler: the pointerInput block, which sets up its gesture detectors.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

import unnamed.GestureScope;

public interface PointerInputEventHandler {
    Object invoke(GestureScope scope, Continuation<Object> continuation);
}

// Stand-in for kotlinx.coroutines' BuildersKt (R8-merged holder): x is launch$default; k0 is animation-core's Float.VectorConverter.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class rf0 {
    // Float.VectorConverter; its vector (AnimationVector1D) is a one-element float array.
    public static final vc1 k0 = new vc1(vector -> ((float[]) vector)[0]);

    // Mask bit 1 defaults the context, bit 2 the start.
    public static b61 x(CoroutineScope scope, CoroutineContext context, Callback2 block, int mask) {
        return new b61(BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block));
    }
}

// Stand-in for Kotlin's Intrinsics.throwUninitializedPropertyAccessException under its renamed name.
package unnamed;

public final class CommonUtils {
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

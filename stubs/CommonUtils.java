// Stand-in for Kotlin's Intrinsics.throwUninitializedPropertyAccessException under its renamed name, and
// Compose material3's childSemantics modifier step (decorate; the stand-in keeps no semantics tree).
package unnamed;

public final class CommonUtils {
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    static Modifier decorate(Modifier modifier) {
        return modifier;
    }
}

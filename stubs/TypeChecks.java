// Stand-in for Kotlin's function-arity cast check (kotlin.jvm.internal.TypeIntrinsics).
package unnamed;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkArity(int arity, Callback2 function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}

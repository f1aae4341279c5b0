// Stand-in for Kotlin's Result.throwOnFailure (kotlin.ResultKt).
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

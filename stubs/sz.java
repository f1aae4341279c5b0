// Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under an R8 name whose method is h.
package unnamed;

public interface sz {
    Object h(Object obj);
}

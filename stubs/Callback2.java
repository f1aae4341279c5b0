// Stand-in for Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under its renamed name.
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

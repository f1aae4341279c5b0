// Stand-in for Kotlin's three-argument function type (kotlin.jvm.functions.Function3) under its renamed name.
package unnamed;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

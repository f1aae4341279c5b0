// Stand-in for Kotlin's no-argument function type (kotlin.jvm.functions.Function0) under its renamed name.
package unnamed;

public interface CancelCheck extends kotlin.jvm.functions.Function0<Object> {
}

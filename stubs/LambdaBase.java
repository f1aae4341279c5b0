// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its renamed name.
package unnamed;

abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    LambdaBase(int arity) {
        super(arity);
    }
}

// Stand-in for Compose UI's MeasureScope.
package unnamed;

public interface MeasureContext extends IntrinsicScope {
}

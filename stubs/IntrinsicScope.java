// Stand-in for Compose UI's IntrinsicMeasureScope (here only its layout direction).
package unnamed;

public interface IntrinsicScope {
    Direction getLayoutDirection();
}

// Stand-in for Compose UI's IntrinsicWidthHeight.
package unnamed;

public enum IntrinsicDimension {
    Width, Height
}

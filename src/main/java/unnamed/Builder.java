/*
 * Single-method interface that turns a BuildInput into a BuildResult.
 */
package unnamed;

public interface Builder {
    BuildResult build(BuildInput input);
}

/*
 * Declares an abstract subtype of rf0 that adds no members.
 */
package unnamed;

public abstract class ScopedTaskBase extends rf0 {
}

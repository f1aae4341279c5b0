/*
 * SolvabilityCheck caches SOLVABLE and UNSOLVABLE, never UNKNOWN.
 */
package unnamed;

/** What a search found out about a state. */
public enum Solvability {
    UNKNOWN,
    SOLVABLE,
    UNSOLVABLE
}

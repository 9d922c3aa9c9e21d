/*
 * Enumerates three limit kinds: budget, bound and depth.
 */
package unnamed;

public enum LimitType {
    BUDGET,
    BOUND,
    DEPTH;

    LimitType() {
    }
}

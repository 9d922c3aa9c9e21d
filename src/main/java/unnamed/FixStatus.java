/*
 * Four status values whose ordinals follow declaration order, with Unknown at zero.
 */
package unnamed;

public enum FixStatus {
    Unknown,
    Fixed,
    NotApplicable,
    NotFixed;

    FixStatus() {
    }
}

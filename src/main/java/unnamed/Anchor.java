/*
 * Enum with two constants, Start and Center, and no other state.
 */
package unnamed;

public enum Anchor {
    Start,
    Center;

    Anchor() {
    }
}

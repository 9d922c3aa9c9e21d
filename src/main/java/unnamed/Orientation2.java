/*
 * A choice between two orientations, horizontal or vertical, with no extra state.
 */
package unnamed;

public enum Orientation2 {
    Horizontal,
    Vertical;

    Orientation2() {
    }
}

/*
 * Four corner positions, each pairing start or end with top or bottom.
 */
package unnamed;

public enum SwipeEdgePosition {
    EndTop,
    StartTop,
    EndBottom,
    StartBottom;

    SwipeEdgePosition() {
    }
}

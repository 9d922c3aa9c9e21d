/*
 * Enumerates two positions, EndOnTop and StartOnTop, carrying no extra state.
 */
package unnamed;

public enum SheetPosition {
    EndOnTop,
    StartOnTop;

    SheetPosition() {
    }
}

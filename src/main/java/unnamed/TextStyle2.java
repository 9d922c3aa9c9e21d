/*
 * Two text style choices, accent and plain, with no extra data.
 */
package unnamed;

public enum TextStyle2 {
    ACCENT,
    PLAIN;

    private TextStyle2() {
    }
}

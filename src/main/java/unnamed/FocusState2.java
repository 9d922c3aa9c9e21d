/*
 * Three states: Focused, plus two unfocused variants, empty and not empty.
 */
package unnamed;

public enum FocusState2 {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}

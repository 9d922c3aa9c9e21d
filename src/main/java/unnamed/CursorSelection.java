/*
 * Enumerates three text positions: cursor, selection start and selection end.
 */
package unnamed;

public enum CursorSelection {
    Cursor,
    SelectionStart,
    SelectionEnd
}

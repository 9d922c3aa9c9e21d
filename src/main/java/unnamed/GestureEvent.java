/*
 * Enum of four gesture events: Up, Drag, Timeout and Cancel, in that ordinal order.
 */
package unnamed;

public enum GestureEvent {
    Up,
    Drag,
    Timeout,
    Cancel
}

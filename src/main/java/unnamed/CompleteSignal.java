/*
 * A single enum constant serves as a completion marker, and toString prints a fixed label for it.
 */
package unnamed;

public enum CompleteSignal {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}

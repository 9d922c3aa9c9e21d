/*
 * Widget event that carries one long, openedAt, with equality and hashing based only on that
 * value.
 */
package unnamed;

public final class WidgetOpenedEvent implements WidgetEvent {

    public final long openedAt;

    public WidgetOpenedEvent(long openedAt) {
        this.openedAt = openedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other WidgetEvent type is never equal.
        if (!(other instanceof WidgetOpenedEvent)) {
            return false;
        }
        WidgetOpenedEvent event = (WidgetOpenedEvent) other;
        return this.openedAt == event.openedAt;
    }

    @Override
    public int hashCode() {
        // Equal openedAt values give equal hashes, because Long.hashCode folds the two halves with
        // XOR.
        return Long.hashCode(this.openedAt);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.newBuilderWithLong(this.openedAt, "WidgetOpened(openedAt=", ")").toString();
    }
}

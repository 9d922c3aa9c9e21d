/*
 * Slot value whose only state is a shutdown reason. Its equality, hashing and text form all come
 * from that field.
 */
package unnamed;

public final class OnConnectionClosing extends AbstractSlot {
    public final UiInfo shutdownReason;

    public OnConnectionClosing(UiInfo shutdownReason) {
        this.shutdownReason = shutdownReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnConnectionClosing)) {
            return false;
        }
        OnConnectionClosing onConnectionClosing = (OnConnectionClosing) other;
        if (!this.shutdownReason.equals(onConnectionClosing.shutdownReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the reason keeps hashCode consistent with equals, which compares only that
        // field.
        return this.shutdownReason.hashCode();
    }

    @Override
    public final String toString() {
        return "OnConnectionClosing(shutdownReason=" + this.shutdownReason + ')';
    }
}

/*
 * FlowState that wraps a Finished event and takes its equality, hash code and its
 * Finished(event=...) string from that event alone.
 */
package unnamed;

public final class FinishedWrapper implements FlowState {
    public final Finished event;

    public FinishedWrapper(Finished event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FinishedWrapper)) return false;
        FinishedWrapper finished = (FinishedWrapper) obj;

        // A null event makes equals and hashCode throw NullPointerException.
        return event.equals(finished.event);
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "Finished(event=" + event + ")";
    }
}

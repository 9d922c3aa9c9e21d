/*
 * Wraps one SendResult as a StatusUpdate, comparing and hashing by that value.
 */
package unnamed;

public final class StatusHolder implements StatusUpdate {
    public final SendResult status;

    public StatusHolder(SendResult status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses ==, so two holders are equal only when they hold the same SendResult instance.
        return (obj instanceof StatusHolder) && this.status == ((StatusHolder) obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Status(status=" + this.status + ")";
    }
}

/*
 * Value object wrapping one message string, with equality, hash and text form all derived from
 * that string alone.
 */
package unnamed;

public final class PlainMessage implements ExtendedInterface {
    public final String message;

    public PlainMessage(final String message) {
        this.message = message;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.join("PlainMessage(message=", this.message, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal. Otherwise the other object must be a PlainMessage with
        // an equal message. A null message makes hashCode and equals throw NullPointerException.
        if (this != obj) {
            if (!(obj instanceof PlainMessage)) {
                return false;
            }

            PlainMessage other = (PlainMessage) obj;
            if (!this.message.equals(other.message)) {
                return false;
            }
        }

        return true;
    }
}

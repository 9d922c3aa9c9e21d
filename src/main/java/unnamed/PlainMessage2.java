/*
 * Immutable MessageItem wrapping one message string, with equality and hash code taken from that
 * string alone, so instances holding equal text are interchangeable as keys.
 */
package unnamed;

public final class PlainMessage2 implements MessageItem {
    public final String message;

    public PlainMessage2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlainMessage2) {
                PlainMessage2 other = (PlainMessage2) o;
                // message must not be null, since both this call and hashCode invoke methods on
                // it.
                if (message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.wrap("PlainMessage(message=", message, ")");
    }
}

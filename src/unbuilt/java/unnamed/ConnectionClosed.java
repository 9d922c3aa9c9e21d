/*
 * Value type carrying the message of a closed connection, with equality, hashing and text form all
 * based on that message alone.
 */
package unnamed;

public final class ConnectionClosed extends ProposalBase {
    public final String message;

    public ConnectionClosed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ConnectionClosed)) return false;
            else {
                ConnectionClosed com = (ConnectionClosed) o;
                // message is dereferenced here and in hashCode, so a null message makes equals and
                // hashCode throw NullPointerException.
                if (!this.message.equals(com.message)) return false;
                else return true;
            }
        } else return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.format("ConnectionClosed(message=", this.message, ")");
    }
}

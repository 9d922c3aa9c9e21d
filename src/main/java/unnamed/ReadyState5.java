/*
 * Wraps a connection handle as a ConnectionSlot value whose equality, hash and text form all come
 * from that handle.
 */
package unnamed;

public final class ReadyState5 implements ConnectionSlot {
    public final ConnectionHandle connection;

    public ReadyState5(ConnectionHandle connectionHandle) {
        this.connection = connectionHandle;
    }

    public final boolean equals(Object obj) {
        // Another object counts as equal only if it is a ReadyState5 whose connection is equal to
        // this one's.
        if (this != obj) {
            return (obj instanceof ReadyState5) && this.connection.equals(((ReadyState5) obj).connection);
        }
        return true;
    }

    public final int hashCode() {
        return this.connection.hashCode();
    }

    public final String toString() {
        return "Ready(connection=" + this.connection + ")";
    }
}

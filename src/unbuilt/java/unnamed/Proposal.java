/*
 * Value object holding a DappConnectRequest, a request id and a TxKind, with equality, hashing and
 * text form over all three fields.
 */
package unnamed;

public final class Proposal implements PendingRequest {
    public final DappConnectRequest data;
    public final String requestId;
    public final TxKind connection;

    public Proposal(DappConnectRequest data, String requestId, TxKind connection) {
        this.data = data;
        this.requestId = requestId;
        this.connection = connection;
    }

    @Override
    public final boolean equals(Object other) {
        // connection is compared with ==, so equality needs the same TxKind instance, while data
        // and requestId use equals. All three are dereferenced here, so they must be non-null.
        if (this != other) {
            return (other instanceof Proposal) && this.data.equals(((Proposal) other).data) && this.requestId.equals(((Proposal) other).requestId) && this.connection == ((Proposal) other).connection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from data's hash times 31, folds in requestId via HashCodes.hashString, then adds
        // connection's hash, matching the fields equals checks.
        return this.connection.hashCode() + HashCodes.hashString(this.data.hashCode() * 31, this.requestId, 31);
    }

    @Override
    public final String toString() {
        return "Proposal(data=" + this.data + ", requestId=" + this.requestId + ", connection=" + this.connection + ")";
    }
}

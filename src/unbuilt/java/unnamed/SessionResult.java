/*
 * Wraps one RemoteConfigDto as a result value, with equality and hashing both taken from that
 * session.
 */
package unnamed;

public final class SessionResult extends AbstractRecord {
    public final RemoteConfigDto session;

    public SessionResult(RemoteConfigDto remoteConfigDto) {
        this.session = remoteConfigDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SessionResult) && this.session.equals(((SessionResult) obj).session);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Result(session=...), using the session's own toString.
        return "Result(session=" + this.session + ")";
    }
}

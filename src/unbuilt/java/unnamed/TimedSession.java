/*
 * Immutable holder pairing a Session with an Operation2 transport and a long timestamp fixed at
 * construction.
 */
package unnamed;

public final class TimedSession {
    public final Session session;
    public final Operation2 transport;
    public final long timestamp;

    public TimedSession(Session session, Operation2 transport, long timestamp) {
        this.session = session;
        this.transport = transport;
        this.timestamp = timestamp;
    }
}

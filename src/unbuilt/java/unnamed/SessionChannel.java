/*
 * Contract for receiving session messages and for sending them with options.
 */
package unnamed;

public interface SessionChannel {
    Object receive(SessionMessage sessionMessage);
    Object send(SessionMessage sessionMessage, SendOptions sendOptions);
}

/*
 * Four stream event kinds, with ordinals in declaration order and EVENT first.
 */
package unnamed;

public enum StreamEventType {
    EVENT,
    RESUBSCRIBED,
    SILENCE,
    TICK;

    StreamEventType() {}
}

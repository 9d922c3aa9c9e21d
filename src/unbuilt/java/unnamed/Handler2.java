/*
 * Combines the readable and mutable handler roles, adding access to state and a setter that takes
 * a receiver.
 */
package unnamed;

public interface Handler2 extends ReadableHandler, MutableHandler {

    HandlerState getState();

    void set(Object receiver, Object value);
}

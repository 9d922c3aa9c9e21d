/*
 * Final MessageException subtype that only passes its message to the superclass.
 */
package unnamed;

public final class MessageException3 extends MessageException {
    public MessageException3(final String message) {
        super(message);
    }
}

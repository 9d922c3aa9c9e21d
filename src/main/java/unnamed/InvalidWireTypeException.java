package unnamed;

/**
 * Thrown when a protocol message tag has an invalid wire type.
 */
public final class InvalidWireTypeException extends MessageException {
    /**
     * The message is fixed, and no tag or cause is attached.
     */
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}

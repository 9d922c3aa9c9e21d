package unnamed;

/**
 * Exception subtype that only passes its message to BaseMessageException.
 */
public final class MessageException4 extends BaseMessageException {
    public MessageException4(String str) {
        super(str);
    }
}

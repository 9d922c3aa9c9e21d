package unnamed;

/**
 * Passes message to AbstractMessageBuilder and declares no members of its own.
 */
public final class FunctionWrapper2 extends AbstractMessageBuilder implements Checkable {
    public FunctionWrapper2(fun message) {
        super(message);
    }
}

package unnamed;

/**
 * A builder around an existing message; all building logic is inherited.
 */
public final class WrappedFunction extends AbstractMessageBuilder implements ProtoMarker {
    public WrappedFunction(GeneratedMessageInstance message) {
        super(message);
    }
}

package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A builder around an existing message; all building logic is inherited.
 */
public final class WrappedFunction extends GeneratedMessageLite.Builder implements ProtoMarker {
    public WrappedFunction(GeneratedMessageInstance message) {
        super(message);
    }
}

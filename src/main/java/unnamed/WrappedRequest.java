package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no behaviour; the request goes straight to TimerBuilder.
 */
public final class WrappedRequest extends GeneratedMessageLite.Builder {
    public WrappedRequest(GeneratedMessageLite originalRequest) {
        super(originalRequest);
    }
}

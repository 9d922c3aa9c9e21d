/*
 * Protobuf-lite builder whose starting message is the instance handed to its superclass
 * constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WrappedBodySource extends GeneratedMessageLite.Builder {
    public WrappedBodySource(GeneratedMessageLite webviewConfig) {
        super(webviewConfig);
    }
}

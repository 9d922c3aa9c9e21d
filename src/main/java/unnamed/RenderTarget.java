/*
 * Protobuf lite builder created from the message passed to its constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class RenderTarget extends GeneratedMessageLite.Builder {
    public RenderTarget(GeneratedMessageLite holder) {
        super(holder);
    }
}

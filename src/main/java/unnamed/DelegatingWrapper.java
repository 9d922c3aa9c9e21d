/*
 * Protobuf-lite builder built on the given message, adding nothing to
 * GeneratedMessageLite.Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingWrapper extends GeneratedMessageLite.Builder {
    public DelegatingWrapper(GeneratedMessageLite generatedMessage3) {
        super(generatedMessage3);
    }
}

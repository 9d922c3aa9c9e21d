/*
 * Protobuf-lite builder over the given default message, with no behavior beyond the base builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProxyBuilder extends GeneratedMessageLite.Builder {

    public ProxyBuilder(GeneratedMessageLite generatedMessage3) {
        super(generatedMessage3);
    }
}

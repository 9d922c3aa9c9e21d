/*
 * Protobuf lite builder that only passes a default message to its superclass.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingWrapper extends GeneratedMessageLite.Builder {

    public ForwardingWrapper(GeneratedMessageLite defaultValue) {
        super(defaultValue);
    }
}

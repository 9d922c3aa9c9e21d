/*
 * Protobuf lite builder that only hands its message to the GeneratedMessageLite.Builder superclass
 * and adds no members.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class WrappedFunction extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public WrappedFunction(GeneratedMessageLite message) {
        super(message);
    }
}

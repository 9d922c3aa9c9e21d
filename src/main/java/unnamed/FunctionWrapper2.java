package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Passes message to AbstractMessageBuilder and declares no members of its own.
 */
public final class FunctionWrapper2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FunctionWrapper2(GeneratedMessageLite message) {
        super(message);
    }
}

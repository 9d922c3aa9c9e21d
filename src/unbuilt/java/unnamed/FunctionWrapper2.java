package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Passes message to AbstractMessageBuilder and declares no members of its own.
 */
public final class FunctionWrapper2 extends GeneratedMessageLite.Builder implements Checkable {
    public FunctionWrapper2(GeneratedMessageLite message) {
        super(message);
    }
}

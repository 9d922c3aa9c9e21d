/*
 * A protobuf lite builder over the given message that adds nothing to the base Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ErrorHandlerContext extends GeneratedMessageLite.Builder {
    public ErrorHandlerContext(GeneratedMessageLite generatedMessage3) {
        super(generatedMessage3);
    }
}

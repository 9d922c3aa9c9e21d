/*
 * Protocol-buffer lite builder that starts from the message passed to its constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class RetryWrapper extends GeneratedMessageLite.Builder {
    public RetryWrapper(GeneratedMessageLite generatedMessage3) {
        super(generatedMessage3);
    }
}

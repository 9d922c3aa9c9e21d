/*
 * Protobuf-lite builder subclass that only hands the given message to the base Builder
 * constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class BasicWrapper extends GeneratedMessageLite.Builder {
    public BasicWrapper(GeneratedMessageLite config) {
        super(config);
    }
}

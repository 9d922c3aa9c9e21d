/*
 * Protobuf-lite builder that only passes the given message to its superclass.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CallWrapper extends GeneratedMessageLite.Builder {

    public CallWrapper(GeneratedMessageLite config) {
        super(config);
    }

}

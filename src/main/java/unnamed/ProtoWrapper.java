/*
 * Raw-typed lite protobuf builder wrapping the message instance passed to its constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoWrapper extends GeneratedMessageLite.Builder {
    public ProtoWrapper(GeneratedMessageLite builder) {
        super(builder);
    }
}

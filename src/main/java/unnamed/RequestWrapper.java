/*
 * Protobuf-lite message builder that passes the given message instance to
 * GeneratedMessageLite.Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestWrapper extends GeneratedMessageLite.Builder
{
    public RequestWrapper(GeneratedMessageLite
            holder) {
        super(holder);
    }
}

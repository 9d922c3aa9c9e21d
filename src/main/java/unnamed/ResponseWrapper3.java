/*
 * Protobuf-lite message builder that passes the given message instance to
 * GeneratedMessageLite.Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseWrapper3 extends GeneratedMessageLite.Builder
{
    public ResponseWrapper3(GeneratedMessageLite
            holder) {
        super(holder);
    }
}

/*
 * Protobuf lite builder that passes its message straight to the base Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingWrapper3 extends GeneratedMessageLite.Builder {
    public DelegatingWrapper3(GeneratedMessageLite wk) {
        super(wk);
    }
}

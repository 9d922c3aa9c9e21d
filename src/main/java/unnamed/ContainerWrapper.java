/*
 * Protobuf-lite builder that hands the given message to the base Builder constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerWrapper extends GeneratedMessageLite.Builder
{
    public ContainerWrapper(final GeneratedMessageLite wrapperConfig) {
        super(wrapperConfig);
    }
}

/*
 * Protobuf lite builder that passes the given message straight to the base Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfiguredWrapper extends GeneratedMessageLite.Builder {

    public ConfiguredWrapper(GeneratedMessageLite wrapperConfig) {
        super(wrapperConfig);
    }
}

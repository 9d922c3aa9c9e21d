/*
 * Protobuf lite builder whose constructor only hands the message to the base builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class BdnAdapter extends GeneratedMessageLite.Builder {

    public BdnAdapter(GeneratedMessageLite config) {
        super(config);
    }
}

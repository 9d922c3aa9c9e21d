package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A node (server) of a chain, as NodeSerializer reads and writes it: url, rate limit (0 = none),
 * token, type and whether it needs the device token.
 */
public final class Node {
    /** Element serializers NodeSerializer takes by index; only the type (3) needs one. */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> NodeType.Companion.serializer()), null};

    public final String url;
    public final int rateLimit;
    public final String token;
    public final NodeType type;
    public final boolean isDeviceTokenRequired;

    public Node(String url, int rateLimit, String token, NodeType type, boolean isDeviceTokenRequired) {
        this.url = url;
        this.rateLimit = rateLimit;
        this.token = token;
        this.type = type;
        this.isDeviceTokenRequired = isDeviceTokenRequired;
    }

    /** Each bit set in mask leaves that argument at its default (bit 4 = token, 16 = device token). */
    public Node(String url, int rateLimit, NodeType type, int mask) {
        this(url, (mask & 2) != 0 ? 0 : rateLimit, null, (mask & 8) != 0 ? NodeType.Main : type, false);
    }

    /** The decoded form: seen has a bit per element read; url (bit 1) is required. */
    public Node(int seen, String url, int rateLimit, String token, NodeType type, boolean isDeviceTokenRequired) {
        this(url, (seen & 2) != 0 ? rateLimit : 0, (seen & 4) != 0 ? token : null,
                (seen & 8) != 0 ? type : NodeType.Main, (seen & 16) != 0 && isDeviceTokenRequired);
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, NodeSerializer.instance.getDescriptor());
        }
    }
}

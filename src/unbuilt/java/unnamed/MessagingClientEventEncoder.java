/*
 * Encodes an n1b by writing its field a under one shared descriptor named messagingClientEvent,
 * whose properties map z7g to a qu0 built with 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements jgc {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final tv6 descriptor;

    static {
        HashMap map = ComposeErrors.mapOf(z7g.class, new qu0(1));
        descriptor = new tv6("messagingClientEvent", Errors.copyOf(map));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // The value must be an n1b and the context a kgc, or the casts fail.
        n1b extension = (n1b) value;
        ((kgc) context).a(descriptor, extension.a);
    }
}

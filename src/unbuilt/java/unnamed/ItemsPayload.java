/*
 * Serializable payload holding a required entry list and an optional label. The constructor takes
 * the decoder's bit mask of fields seen.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

@RouteTarget
public final class ItemsPayload {

    public static final SerializerHolderB Companion = new SerializerHolderB();
    public final List entries;
    public final OptionalLabel extra;
    /**
     * Holds one lazily created serializer for entries; the second slot, for extra, is null.
     */
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 16)), null};

    public ItemsPayload(int seen, List entries, OptionalLabel extra) {
        // Bit 0 marks entries as present. Without it, throwMissingFields reports the missing
        // fields and construction throws.
        if (1 != (seen & 1)) {
            SerializationUtils.throwMissingFields(seen, 1, MoonPayAssetsResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entries = entries;
        // A clear bit 1 means extra was absent, so it becomes null whatever is passed. For
        // example, seen 1 keeps entries and drops extra, and seen 3 keeps both.
        if ((seen & 2) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
    }
}

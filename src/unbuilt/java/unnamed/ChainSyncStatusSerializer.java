/*
 * Converts ChainSyncStatus objects to and from any kotlinx.serialization format using a
 * six-element descriptor that is built once in the static initializer. deserialize reads elements
 * in whatever order the decoder reports them and records each one seen in a bit mask. It hands
 * that mask and the values to the ChainSyncStatus constructor. serialize always writes status and
 * backfill, and writes the four nullable elements only when they hold a value or the format asks
 * for defaults. The two date elements use serializers fetched on each call from
 * ChainSyncStatus.lazySerializers, while the other elements use shared singletons.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.time.OffsetDateTime;
import kotlin.Lazy;

/**
 * Element indexes 0 to 5 must agree across the descriptor, childSerializers, deserialize and
 * serialize. A shift in one breaks the wire format.
 */
public final class ChainSyncStatusSerializer implements GeneratedSerializer {
    /**
     * This single shared instance is also registered with the descriptor as its owning serializer.
     */
    public static final ChainSyncStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor's constructor takes
        // it.
        ChainSyncStatusSerializer serializer = new ChainSyncStatusSerializer();
        INSTANCE = serializer;
        // Six elements. The second argument marks an element optional, so only status and backfill
        // are required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.walletapi.models.ChainSyncStatus", serializer, 6);
        desc.addElement("status", false);
        desc.addElement("backfill", false);
        desc.addElement("balances_at", true);
        desc.addElement("activity_at", true);
        desc.addElement("reason", true);
        desc.addElement("retry_after_ms", true);
        descriptor = desc;
    }

    /**
     * The array position of each serializer is its element index. Elements 2 to 5 are wrapped with
     * getNullable so that null values can pass through them.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Elements 2 and 3 take lazily created serializers from ChainSyncStatus. The others use
        // fixed singletons.
        Lazy[] lazySerializers = ChainSyncStatus.lazySerializers;
        return new KSerializer[]{
                StatusSerializer.INSTANCE,
                BackfillSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()),
                BuiltinSerializersKt.getNullable(NetworkTypeSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The structure opened here must be closed by endStructure after the loop.
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] lazySerializers = ChainSyncStatus.lazySerializers;
        // Each local starts as null. An element missing from the input leaves its local null and
        // its bit in flags clear.
        SyncStatusType status = null;
        Backfill backfill = null;
        OffsetDateTime balancesAt = null;
        OffsetDateTime activityAt = null;
        ChainSyncReason reason = null;
        Integer retryAfterMs = null;
        // One bit per element seen, from bit 0 for status up to bit 5 for retry_after_ms. For
        // example, status plus reason gives 1|16 = 17. It is passed to the constructor as the
        // presence mask.
        int flags = 0;
        boolean loop = true;
        while (loop) {
            // Indexes come in the order the input supplies them, not necessarily ascending. If an
            // element repeats, the later value replaces the earlier one.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 signals the end of the structure.
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The current value is passed as the previous-value argument.
                    status = (SyncStatusType) composite.decodeSerializableElement(desc, 0, StatusSerializer.INSTANCE, status);
                    flags |= 1;
                    break;
                case 1:
                    backfill = (Backfill) composite.decodeSerializableElement(desc, 1, BackfillSerializer.INSTANCE, backfill);
                    flags |= 2;
                    break;
                case 2:
                    // getValue creates the lazy serializer on its first use and returns the same
                    // one afterwards.
                    balancesAt = (OffsetDateTime) composite.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), balancesAt);
                    flags |= 4;
                    break;
                case 3:
                    activityAt = (OffsetDateTime) composite.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), activityAt);
                    flags |= 8;
                    break;
                case 4:
                    // The reason element is read with NetworkTypeSerializer, the same serializer
                    // used for index 4 in childSerializers and serialize.
                    reason = (ChainSyncReason) composite.decodeNullableSerializableElement(desc, 4, NetworkTypeSerializer.INSTANCE, reason);
                    flags |= 16;
                    break;
                case 5:
                    retryAfterMs = (Integer) composite.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, retryAfterMs);
                    flags |= 32;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // For example, input holding only status and backfill gives flags 1|2 = 3, with the four
        // optional values null.
        return new ChainSyncStatus(flags, status, backfill, balancesAt, activityAt, reason, retryAfterMs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a ChainSyncStatus throws ClassCastException here before any output
        // is written.
        ChainSyncStatus obj = (ChainSyncStatus) value;
        // getClass() null-checks both the encoder and the value before any writing.
        encoder.getClass();
        obj.getClass();
        SerialDescriptor desc = descriptor;
        // Writes go through this composite encoder until endStructure closes it.
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazySerializers = ChainSyncStatus.lazySerializers;
        SyncStatusType status = obj.status;
        Backfill backfill = obj.backfill;
        OffsetDateTime balancesAt = obj.balancesAt;
        OffsetDateTime activityAt = obj.activityAt;
        ChainSyncReason reason = obj.reason;
        Integer retryAfterMs = obj.retryAfterMs;
        // Required elements are always written.
        composite.encodeSerializableElement(desc, 0, StatusSerializer.INSTANCE, status);
        composite.encodeSerializableElement(desc, 1, BackfillSerializer.INSTANCE, backfill);
        // Optional elements are written only when non-null or when the format asks for defaults.
        // Otherwise null fields are left out.
        if (composite.shouldEncodeElementDefault(desc, 2) || balancesAt != null) {
            composite.encodeNullableSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), balancesAt);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || activityAt != null) {
            composite.encodeNullableSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), activityAt);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || reason != null) {
            composite.encodeNullableSerializableElement(desc, 4, NetworkTypeSerializer.INSTANCE, reason);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || retryAfterMs != null) {
            composite.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, retryAfterMs);
        }
        // Closing the structure finishes the object in the output format.
        composite.endStructure(desc);
    }
}

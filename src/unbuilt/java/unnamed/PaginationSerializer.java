/*
 * kotlinx.serialization serializer for a pagination object with a single int element, "total". The
 * static block creates the singleton and a one-element descriptor that deserialize, serialize and
 * getDescriptor all share. Decoding records which elements arrived in a bit mask and passes that
 * mask to the RewardsPagination constructor together with the value. Encoding always writes total.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class PaginationSerializer implements GeneratedSerializer {
    public static final PaginationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaginationSerializer paginationSerializer = new PaginationSerializer();
        INSTANCE = paginationSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.api.tonstakers.TonstakersRewardsResponse.Pagination", paginationSerializer, 1);
        // false marks total as not optional, so the format treats it as required.
        pluginGeneratedSerialDescriptor.addElement("total", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows element indices: index 0 is total, an int.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i2 = 0;
        int i3 = 0;
        // The loop reads element indices until -1, the decoder's end-of-structure signal. Index 0
        // reads total and sets bit 0 of the presence mask. Any other index throws
        // UnknownFieldException.
        while (z) {
            int j = c.decodeElementIndex(serialDescriptor);
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                i3 = c.decodeIntElement(serialDescriptor, 0);
                i2 |= 1;
            } else {
                throw new UnknownFieldException(j);
            }
        }
        c.endStructure(serialDescriptor);
        // For example, input carrying total 7 yields RewardsPagination(1, 7). Input without total
        // passes mask 0 and value 0, and what happens then depends on the constructor.
        return new RewardsPagination(i2, i3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RewardsPagination pagination = (RewardsPagination) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        // total is written at index 0, matching the descriptor.
        c.encodeIntElement(serialDescriptor, 0, pagination.total);
        c.endStructure(serialDescriptor);
    }
}

/*
 * Converts PopularAppsResponseData to and from a kotlinx.serialization structure of three
 * elements: a boolean, then two lists whose serializers come from the lazy
 * PopularAppsResponseData.serializers array. The static block creates the single INSTANCE and
 * builds its descriptor. childSerializers, deserialize and serialize all read that array at slots
 * 1 and 2 and the descriptor at indices 0 to 2, so all three must stay in step. deserialize fills
 * locals and a presence mask until decodeElementIndex returns -1, then hands both to the
 * constructor; serialize writes every element in order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

/**
 * Serializer for PopularAppsResponseData with three elements whose indices 0 to 2 follow the
 * descriptor order.
 */
public final class PopularAppsDataSerializer implements GeneratedSerializer {
    public static final PopularAppsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of the array is not read here, because element 0 uses BooleanSerializer directly;
        // getValue creates each list serializer on its first use.
        Lazy[] serializers = PopularAppsResponseData.serializers;
        return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Each beginStructure call is paired with the endStructure call after the loop; skipping
        // it would leave the decoder inside the structure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PopularAppsResponseData.serializers;
        boolean z = true;
        // Bitmask of decoded elements: 1 is moreEnabled, 2 is categories and 4 is apps, so all
        // three give 7. The mask goes to the constructor, and this method itself rejects no
        // missing element.
        int i2 = 0;
        List list = null;
        List list2 = null;
        boolean z2 = false;
        while (z) {
            int j = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                // moreEnabled stays false unless element 0 is decoded.
                z2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (j == 1) {
                // The list read so far is passed back as the previous value, so a repeated element
                // can replace or extend it; on the first read it is null.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), list);
                i2 |= 2;
            } else if (j == 2) {
                list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), list2);
                i2 |= 4;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(j);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never appear keep their starting values and leave their bits clear. For
        // example, input holding only apps gives mask 4, moreEnabled false and categories null.
        return new PopularAppsResponseData(i2, z2, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PopularAppsResponseData popularAppsResponseData = (PopularAppsResponseData) obj;
        encoder.getClass();
        popularAppsResponseData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PopularAppsResponseData.serializers;
        // All three elements are written unconditionally, with no null or default check.
        elementEncoder.encodeBooleanElement(serialDescriptor, 0, popularAppsResponseData.moreEnabled);
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), popularAppsResponseData.categories);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), popularAppsResponseData.apps);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        // The instance is created before the descriptor because the descriptor's constructor takes
        // this same serializer.
        PopularAppsDataSerializer popularAppsDataSerializer = new PopularAppsDataSerializer();
        INSTANCE = popularAppsDataSerializer;
        // The count 3 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.GetPopularApps200ResponseData", popularAppsDataSerializer, 3);
        // All three are registered with false, in the same order as indices 0 to 2.
        serialDescriptorImpl.addElement("moreEnabled", false);
        serialDescriptorImpl.addElement("categories", false);
        serialDescriptorImpl.addElement("apps", false);
        // descriptor is assigned last, so every method relies on class initialization having
        // finished.
        descriptor = serialDescriptorImpl;
    }
}

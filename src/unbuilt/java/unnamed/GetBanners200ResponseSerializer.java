/*
 * Converts a GetBannersResponse to and from a one-element structure holding the banners list,
 * through kotlinx.serialization. childSerializers, deserialize and serialize all take that
 * element's serializer from position 0 of GetBannersResponse's lazily resolved array. Decoding
 * loops until the decoder reports no more elements, then passes a one-bit presence mask to the
 * model constructor.
 */
package unnamed;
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
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class GetBanners200ResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block, which hands it to the descriptor.
     */
    public static final GetBanners200ResponseSerializer INSTANCE = new GetBanners200ResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One non-optional element, "banners", at index 0.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.GetBanners200Response", INSTANCE, 1);
        serialDescriptor.addElement("banners", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new one-entry array is built on every call, but the Lazy inside yields the same
        // serializer each time.
        return new KSerializer[]{(KSerializer) GetBannersResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GetBannersResponse.childSerializers;
        boolean running = true;
        int mask = 0;
        List banners = null;
        while (running) {
            // -1 marks the end of input elements.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The list read so far is passed as the previous value, so a repeated banners
                // element is decoded again over it.
                banners = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), banners);
                // The mask stays 0 when the input has no banners element, and becomes 1 once it is
                // read.
                mask = 1;
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // An input with banners gives mask 1; an empty structure gives mask 0 and a null list.
        return new GetBannersResponse(mask, banners);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type throws ClassCastException before beginStructure is called.
        GetBannersResponse response = (GetBannersResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // banners is written on every call, under index 0.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetBannersResponse.childSerializers[0].getValue(), response.banners);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

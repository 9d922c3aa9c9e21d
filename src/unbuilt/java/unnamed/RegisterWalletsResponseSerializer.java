/*
 * kotlinx.serialization serializer for RegisterWallets200Response, a structure with one required
 * element, results. serialize writes the list through the response's first child serializer.
 * deserialize reads elements until the decoder signals done, then builds the response from a
 * seen-mask and the list.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class RegisterWalletsResponseSerializer implements GeneratedSerializer {

    public static final RegisterWalletsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RegisterWalletsResponseSerializer registerWalletsResponseSerializer = new RegisterWalletsResponseSerializer();
        INSTANCE = registerWalletsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.walletapi.models.RegisterWallets200Response", registerWalletsResponseSerializer, 1);
        // The false flag marks results as not optional.
        pluginDescriptor.addElement("results", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the shared lazy child serializer; serialize and deserialize use the same entry,
        // so both agree on the list format.
        return new KSerializer[]{(ValueSerializer) RegisterWallets200Response.CHILD_SERIALIZERS[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = RegisterWallets200Response.CHILD_SERIALIZERS;
        List list = null;
        // i keeps the loop running, and i2 is the mask of elements seen, with bit 0 for results.
        int i = 1;
        int i2 = 0;
        while (i != 0) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, so the loop ends.
            if (index == -1) {
                i = 0;
            } else {
                // Only index 0 exists; any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Passing the earlier list lets a repeated results element merge with or replace
                // the previous value, as the element serializer decides.
                list = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) lazySerializers[0].getValue(), list);
                i2 = 1;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // An empty object leaves mask 0 and list null, and the constructor receives both.
        return new RegisterWallets200Response(i2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        RegisterWallets200Response response = (RegisterWallets200Response) obj;
        // The getClass calls throw NullPointerException for a null encoder or value before
        // anything is written.
        encoder2.getClass();
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder2.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer) RegisterWallets200Response.CHILD_SERIALIZERS[0].getValue(), response.results);
        elementEncoder.endStructure(serialDescriptor);
    }
}

/*
 * Converts UnregisterWalletsResponse to and from a kotlinx.serialization structure whose only
 * element is the detached list. One shared INSTANCE holds a static descriptor built once at class
 * load. Both deserialize and serialize open a structure on that descriptor, handle element 0 with
 * the serializer lazily taken from UnregisterWalletsResponse.childSerializers, then close it.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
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
 * Serializer for UnregisterWalletsResponse with one required field, detached, at index 0.
 */
public final class UnregisterWalletsResponseSerializer
        implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor built there receives it
     * while descriptor is still null; descriptor holds a value only once class initialization
     * finishes.
     */
    public static final UnregisterWalletsResponseSerializer INSTANCE = new UnregisterWalletsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.walletapi.models.UnregisterWallets200Response", INSTANCE, 1);
        // The false flag records detached as non-optional in the descriptor, unlike an element
        // added with true.
        serialDescriptorImpl.addElement("detached", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The element serializer is returned as is, with no getNullable wrapper, matching the
        // non-nullable decode and encode calls below.
        return new KSerializer[]{(KSerializer) UnregisterWalletsResponse.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializerArray = UnregisterWalletsResponse.childSerializers;
        List list = null;
        int seenMask = 0;
        int reading = 1;
        // Reads until -1. Any index other than 0 aborts, and a repeated key receives the prior
        // list.
        while (reading != 0) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
                continue;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializerArray[0].getValue(), list);
            seenMask |= 1;
        }
        // Closes the structure opened before the loop; it runs only after decodeElementIndex has
        // returned -1, so the decoder is left past the end of the object.
        compositeDecoder.endStructure(serialDescriptor);
        // seenMask is 1 only when detached was read, and 0 for an empty object. It is passed on
        // unchanged.
        return new UnregisterWalletsResponse(seenMask, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        UnregisterWalletsResponse unregisterWalletsResponse = (UnregisterWalletsResponse) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // detached is always written; there is no skip for null as with optional fields.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) UnregisterWalletsResponse.childSerializers[0].getValue(), unregisterWalletsResponse.detached);
        // Pairs with beginStructure above; the encoder expects each opened structure to be ended
        // once.
        compositeEncoder.endStructure(serialDescriptor);
    }
}

/*
 * Reads and writes a request holding one required element, wallets, with kotlinx.serialization.
 * The list serializer is not built here. It is taken from slot 0 of
 * GetDeviceBindingsRequest.lazyChildSerializers and resolved on first use. childSerializers,
 * deserialize and serialize all read that same slot, so they always agree on the list format.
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
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class GetDeviceBindingsRequestSerializer implements GeneratedSerializer {
    public static final GetDeviceBindingsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetDeviceBindingsRequestSerializer getDeviceBindingsRequestSerializer = new GetDeviceBindingsRequestSerializer();
        INSTANCE = getDeviceBindingsRequestSerializer;
        SerialClassDescImpl serialClassDescImpl = new SerialClassDescImpl("io.walletapi.models.GetDeviceBindingsRequest", getDeviceBindingsRequestSerializer, 1);
        // The false flag marks wallets as required; as the only element, it gets index 0.
        serialClassDescImpl.addElement("wallets", false);
        descriptor = serialClassDescImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetDeviceBindingsRequest.lazyChildSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The holder array is read once. getValue is called only when wallets actually appears in
        // the input.
        LazyHolder[] lazySerializers = GetDeviceBindingsRequest.lazyChildSerializers;
        // mask ends as 1 if wallets was read and 0 if not. In the second case list stays null when
        // it is passed to the constructor.
        int mask = 0;
        boolean reading = true;
        List list = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Index 0 is the only element, so any other index throws.
                    throw new UnknownFieldException(index);
                }
                // If the wallets key repeats, the earlier list is passed in as previousValue.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new GetDeviceBindingsRequest(mask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetDeviceBindingsRequest value = (GetDeviceBindingsRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // wallets is written every time; unlike optional elements, it has no default check.
        output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetDeviceBindingsRequest.lazyChildSerializers[0].getValue(), value.wallets);
        output.endStructure(serialDescriptor);
    }
}

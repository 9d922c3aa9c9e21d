/*
 * Converts an ExchangeCashMethod to and from a four-element structure through the
 * kotlinx.serialization composite encoder and decoder. The static block builds one shared
 * descriptor, and every method works against it. The type and providers elements use the lazily
 * resolved serializers at positions 0 and 3 of ExchangeCashMethod's array, while name and image go
 * through plain string calls. Decoding accepts elements in whatever order the decoder yields them
 * and passes a presence bitmask to the model constructor.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class ExchangeLayoutCashMethodSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already non-null when the descriptor
     * constructor receives it.
     */
    public static final ExchangeLayoutCashMethodSerializer INSTANCE = new ExchangeLayoutCashMethodSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Four elements, all non-optional, at indices 0–3: type, name, image, providers. These
        // indices must stay in the same order in childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.ExchangeLayoutCashMethod", INSTANCE, 4);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("image", false);
        serialDescriptor.addElement("providers", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each Lazy resolves its serializer on the first getValue and returns the same value
        // afterwards.
        Lazy[] lazyArr = ExchangeCashMethod.childSerializers;
        Object[] serializers = new KSerializer[4];
        // Elements 0 and 3 reuse the lazily resolved serializers from ExchangeCashMethod; 1 and 2
        // share the string serializer.
        serializers[0] = lazyArr[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = lazyArr[3].getValue();
        // The array was created as KSerializer[], so this cast cannot fail.
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every beginStructure here is paired with the endStructure after the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ExchangeCashMethod.childSerializers;
        // Any element absent from the input stays null, and its mask bit stays clear.
        ConnectionType4 type = null;
        boolean running = true;
        // Each bit records one element that was read: bit 0 type, 1 name, 2 image, 3 providers.
        // All four present gives 15, and the mask goes to the constructor.
        int mask = 0;
        String name = null;
        String image = null;
        List providers = null;
        while (running) {
            // A return of -1 means the decoder has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0–3 is passed to arg.d; if that returns,
                            // deserialize returns null.
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // Passes the value read so far as the previous value. A repeated
                            // element is decoded again and sets the same bit, so the mask does not
                            // change.
                            providers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), providers);
                            mask |= 8;
                        } else {
                            // A repeated image element overwrites the earlier string.
                            image = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    type = (ConnectionType4) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), type);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input holding only type and name gives mask 1 | 2 = 3, with image and
        // providers null.
        return new ExchangeCashMethod(mask, type, name, image, providers);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not an ExchangeCashMethod throws ClassCastException before anything is
        // written.
        ExchangeCashMethod method = (ExchangeCashMethod) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ExchangeCashMethod.childSerializers;
        // All four elements are written in index order on every call.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), method.type);
        // name and image go straight to encodeStringElement with no null handling.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, method.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, method.image);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), method.providers);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

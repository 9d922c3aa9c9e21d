/*
 * Converts ExchangeMerchantInfo to and from kotlinx.serialization formats through a six-element
 * descriptor: id, title, description, image and fee as strings, then buttons as a list handled by
 * a lazily resolved serializer. deserialize reads elements in whatever order the decoder yields
 * them and tracks each one seen in a bit mask, which goes to the constructor with the values.
 * serialize writes all six elements in index order. The descriptor, childSerializers and both
 * directions share the same element indices, so they must stay aligned.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class ExchangeMerchantInfoSerializer implements GeneratedSerializer {
    public static final ExchangeMerchantInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // the serializer as an argument.
        ExchangeMerchantInfoSerializer exchangeMerchantInfoSerializer = new ExchangeMerchantInfoSerializer();
        INSTANCE = exchangeMerchantInfoSerializer;
        // The count of 6 must equal the number of addElement calls below; each false marks an
        // element as not optional, and the names are the keys written to the format.
        PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.ExchangeMerchantInfo", exchangeMerchantInfoSerializer, 6);
        descriptorImpl.addElement("id", false);
        descriptorImpl.addElement("title", false);
        descriptorImpl.addElement("description", false);
        descriptorImpl.addElement("image", false);
        descriptorImpl.addElement("fee", false);
        descriptorImpl.addElement("buttons", false);
        descriptor = descriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ExchangeMerchantInfo.childSerializers;
        // Positions mirror the descriptor indices; the buttons serializer comes from slot 5 of the
        // model's Lazy array and is resolved when getValue is called.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ((KSerializer) childSerializers[5].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ExchangeMerchantInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ExchangeMerchantInfo.childSerializers;
        List buttons = null;
        // Bit i is set once element i is read; for example id and fee give 1 | 16 = 17, and all
        // six give 0x3F = 63.
        int seenMask = 0;
        boolean running = true;
        String id = null;
        String title = null;
        String description = null;
        String image = null;
        String fee = null;
        while(running) {
            // A return of -1 signals that no elements remain and ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    title = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    description = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    image = compositeDecoder.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    fee = compositeDecoder.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    // The list already read is passed as the previous value, so a repeated buttons
                    // key is decoded with the earlier one available.
                    buttons = (List) compositeDecoder.decodeSerializableElement(descriptor, 5, ((DeserializationStrategy) childSerializers[5].getValue()), buttons);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure after the loop; any element never seen stays null in the locals
        // passed on.
        compositeDecoder.endStructure(descriptor);
        return new ExchangeMerchantInfo(seenMask, id, title, description, image, fee, buttons);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ExchangeMerchantInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExchangeMerchantInfo exchangeMerchantInfo = (ExchangeMerchantInfo) value;
        // getClass serves as a null check: a null encoder or value throws NullPointerException
        // here.
        encoder.getClass();
        exchangeMerchantInfo.getClass();
        SerialDescriptor descriptor = ExchangeMerchantInfoSerializer.descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ExchangeMerchantInfo.childSerializers;
        // Every element is written, in index order, whatever its value.
        elementEncoder.encodeStringElement(descriptor, 0, exchangeMerchantInfo.id);
        elementEncoder.encodeStringElement(descriptor, 1, exchangeMerchantInfo.title);
        elementEncoder.encodeStringElement(descriptor, 2, exchangeMerchantInfo.description);
        elementEncoder.encodeStringElement(descriptor, 3, exchangeMerchantInfo.image);
        elementEncoder.encodeStringElement(descriptor, 4, exchangeMerchantInfo.fee);
        elementEncoder.encodeSerializableElement(descriptor, 5, ((KSerializer) childSerializers[5].getValue()), exchangeMerchantInfo.buttons);
        elementEncoder.endStructure(descriptor);
    }
}

/*
 * kotlinx.serialization serializer for ExchangeMerchantInfoButton, a pair of strings under the
 * wire names title and url. deserialize accepts the elements in whatever order the decoder reports
 * them until -1 and notes each in a bit mask passed to the constructor. serialize writes title and
 * then url.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ExchangeMerchantInfoButtonSerializer implements GeneratedSerializer {
    public static final ExchangeMerchantInfoButtonSerializer INSTANCE = new ExchangeMerchantInfoButtonSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Two required elements whose indices 0 and 1 are the ones deserialize and serialize use.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.ExchangeMerchantInfoButton", INSTANCE, 2);
        builder.addElement("title", false);
        builder.addElement("url", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves both elements.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String url = null;
        String title = null;
        // Bit 1 means title was read and bit 2 url. Input holding only url yields 2, and title
        // stays null.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // A repeated title overwrites the earlier one.
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ExchangeMerchantInfoButton(seenMask, title, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExchangeMerchantInfoButton value = (ExchangeMerchantInfoButton) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Field a goes out as title and b as url, matching indices 0 and 1.
        compositeEncoder.encodeStringElement(descriptor2, 0, value.a);
        compositeEncoder.encodeStringElement(descriptor2, 1, value.b);
        compositeEncoder.endStructure(descriptor2);
    }

}

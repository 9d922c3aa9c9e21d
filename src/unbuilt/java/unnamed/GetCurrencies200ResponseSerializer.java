/*
 * Converts between encoded data and GetCurrencies200Response, whose only element is a required
 * list named currencies, using kotlinx.serialization. The static block builds the shared INSTANCE
 * and a one-element descriptor, which getDescriptor returns and which both deserialize and
 * serialize pass to every decoder and encoder call. The list's serializer comes from slot 0 of
 * GetCurrencies200Response.childSerializers, which childSerializers, deserialize and serialize all
 * read. deserialize reads element indexes until -1 and then builds the response from a presence
 * mask and the list.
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

import java.util.List;

/**
 * Serializer for one required element, "currencies", at index 0.
 */
public final class GetCurrencies200ResponseSerializer implements GeneratedSerializer {
    public static final GetCurrencies200ResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetCurrencies200ResponseSerializer getCurrencies200ResponseSerializer = new GetCurrencies200ResponseSerializer();
        INSTANCE = getCurrencies200ResponseSerializer;
        // The count of 1 must match the single addElement call below, and false marks currencies
        // as not optional.
        PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.GetCurrencies200Response", getCurrencies200ResponseSerializer, 1);
        descriptorImpl.addElement("currencies", false);
        descriptor = descriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue resolves the lazy slot on its first use, and later calls get the same
        // serializer back.
        return new KSerializer[]{((KSerializer) GetCurrencies200Response.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetCurrencies200ResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = GetCurrencies200Response.childSerializers;
        // Stays 0 when currencies is never read, in which case currencies reaches the constructor
        // as null.
        int seenMask = 0;
        List currencies = null;
        boolean running = true;
        while(running) {
            // On an empty object the first call already returns -1, so currencies stays null.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if(index == -1) {
                running = false;
            }
            else {
                // Any index other than -1 or 0 is handed to unknownIndex.
                if(index != 0) {
                    throw new UnknownFieldException(index);
                }
                currencies = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, ((DeserializationStrategy) childSerializers[0].getValue()), currencies);
                // Assigned rather than OR-ed. With a single field both give 1, and a repeated key
                // just replaces the list.
                seenMask = 1;
            }
        }
        // Runs only after the loop ends through -1, because the throw above leaves the method
        // before this call.
        compositeDecoder.endStructure(descriptor);
        return new GetCurrencies200Response(seenMask, currencies);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GetCurrencies200ResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetCurrencies200Response response = (GetCurrencies200Response) value;
        // The getClass calls on encoder and value throw NullPointerException if either is null,
        // before any structure is begun.
        encoder.getClass();
        response.getClass();
        SerialDescriptor descriptor = GetCurrencies200ResponseSerializer.descriptor;
        // The one element write sits between beginStructure and the endStructure call below.
        CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        // Always writes index 0 with the lazily resolved serializer.
        elementEncoder.encodeSerializableElement(descriptor, 0, ((KSerializer) GetCurrencies200Response.childSerializers[0].getValue()), response.currencies);
        elementEncoder.endStructure(descriptor);
    }
}

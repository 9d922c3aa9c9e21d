/*
 * Converts java.net.URL values to and from a plain string for kotlinx.serialization, using one
 * shared instance and a primitive STRING descriptor named "URL". Encoding writes the URL's
 * external form, and decoding parses that string back with the URL constructor.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import java.net.URL;

public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final SerialDescriptor urlDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("URL", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            return new URL(decoder.decodeString());
        } catch (Throwable e) {
            // A malformed string makes the URL constructor throw the checked
            // MalformedURLException; sneakyThrow rethrows it unchanged so that deserialize needs
            // no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return urlDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        URL url = (URL) value;
        encoder.encodeString(url.toExternalForm());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

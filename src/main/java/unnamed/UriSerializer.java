/*
 * A kotlinx.serialization serializer that stores java.net.URI values as one primitive string,
 * described under the serial name URI. serialize writes the URI's ASCII form. deserialize parses
 * the decoded string with the URI constructor, and any Throwable it raises, including the checked
 * URISyntaxException, is rethrown unchanged through sneakyThrow.
 */
package unnamed;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.net.URI;

public final class UriSerializer implements KSerializer {
    public static final UriSerializer INSTANCE = new UriSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("URI", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            return new URI(decoder.decodeString());
        } catch (Throwable th) {
            // The outer throw never runs, because sneakyThrow always throws; it only gives this
            // path a value of the right type.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        URI uri = (URI) value;
        encoder.getClass();
        uri.getClass();
        // toASCIIString escapes non-ASCII characters, so the stored text is pure ASCII, which the
        // URI constructor parses back.
        String asciiString = uri.toASCIIString();
        asciiString.getClass();
        encoder.encodeString(asciiString);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Serializer that stores android Uri values as plain strings. serialize writes uri.toString(), and
 * deserialize parses the decoded string with Uri.parse. It uses a single shared INSTANCE and a
 * static descriptor of kind STRING.
 */
package unnamed;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.net.Uri;

public final class UriSerializer2 implements KSerializer {
    public static final UriSerializer2 INSTANCE = new UriSerializer2();
    public static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Uri deserialize(Decoder decoder) {
        Uri uri = Uri.parse(decoder.decodeString());
        // The Uri.parse result is checked for null before it is returned.
        uri.getClass();
        return uri;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Uri uri = (Uri) value;
        encoder.getClass();
        // A null value fails here with a NullPointerException before any output is written.
        uri.getClass();
        String string = uri.toString();
        string.getClass();
        encoder.encodeString(string);
    }

    static {
        // The serial name android.net.Uri identifies this primitive string descriptor.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("android.net.Uri", PrimitiveKind.STRING.INSTANCE);
    }
}

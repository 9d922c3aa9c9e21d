/*
 * Lets kotlinx.serialization write a BitString as one string primitive and read it back. serialize
 * encodes value.toBinaryString(), and deserialize passes the decoded text to
 * BitStringFactory.fromBinaryString.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of BitString as its '0'/'1' text.
 */
public final class BitStringSerializer implements KSerializer<BitString> {
    /**
     * One shared STRING primitive descriptor named "BitString", so formats treat the value as
     * plain text rather than as a structure.
     */
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("BitString", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, BitString value) {
        encoder.encodeString(value.toBinaryString());
    }

    @Override
    public BitString deserialize(Decoder decoder) {
        return BitStringFactory.fromBinaryString(decoder.decodeString());
    }
}

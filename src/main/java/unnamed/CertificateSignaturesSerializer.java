/*
 * Turns a record of two strings, a production signature and a test signature, into and out of any
 * kotlinx.serialization format. One shared instance owns a descriptor with prod at index 0 and
 * test at index 1, both required strings. deserialize reads elements in whatever order the decoder
 * reports them, notes each one read in a bit mask and passes the mask with the values to the
 * record's constructor. serialize writes both elements in index order.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CertificateSignaturesSerializer implements GeneratedSerializer {
    public static final CertificateSignaturesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CertificateSignaturesSerializer certificateSignaturesSerializer = new CertificateSignaturesSerializer();
        INSTANCE = certificateSignaturesSerializer;
        // The count 2 has to match the addElement calls that follow, and the indices they get, 0
        // then 1, are the ones used in deserialize and serialize; false marks neither element as
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.data.ledger.solana.SolanaTrustedNames.CertificateSignatures", certificateSignaturesSerializer, 2);
        serialDescriptor.addElement("prod", false);
        serialDescriptor.addElement("test", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CertificateSignaturesSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit 1 is set when prod is read and bit 2 when test is read, so input holding only test
        // ends with a mask of 2.
        int seenMask = 0;
        String prod = null;
        String test = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // An index of -1 means no elements are left and ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        test = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                prod = compositeDecoder.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            decoding = false;
        }
        // endStructure is called only after the loop has consumed every element.
        compositeDecoder.endStructure(descriptor);
        return new CertificateSignatures(seenMask, prod, test);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CertificateSignatures signatures = (CertificateSignatures) value;
        SerialDescriptor descriptor = CertificateSignaturesSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, signatures.prod);
        compositeEncoder.encodeStringElement(descriptor, 1, signatures.test);
        compositeEncoder.endStructure(descriptor);
    }
}

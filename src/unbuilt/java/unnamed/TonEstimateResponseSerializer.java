/*
 * Serializes TonEstimateResponse with kotlinx.serialization as a structure with a single element,
 * source_fees, whose value goes through TonFeesSerializer. The static block builds the shared
 * descriptor once, and getDescriptor hands it to deserialize and serialize. deserialize reads
 * element indices until the decoder signals the end, then builds the response from the fees and a
 * seen flag. serialize writes the fees at index 0 and closes the structure.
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

import kotlin.jvm.internal.Intrinsics;

public final class TonEstimateResponseSerializer implements GeneratedSerializer {
    public static final TonEstimateResponseSerializer INSTANCE;
    /**
     * Built once in the static block and reused by every call, so index 0 means source_fees
     * everywhere.
     */
    private static final SerialDescriptor descriptor;

    static {
        TonEstimateResponseSerializer tonEstimateResponseSerializer = new TonEstimateResponseSerializer();
        INSTANCE = tonEstimateResponseSerializer;
        // One element, source_fees, at index 0, and it is required.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.TonEstimateResponse", (GeneratedSerializer) tonEstimateResponseSerializer, 1);
        serialDescriptorImpl.addElement("source_fees", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry, at the same position as descriptor index 0.
        return new KSerializer[]{TonFeesSerializer.INSTANCE};
    }

    @Override
    public TonEstimateResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // i keeps the loop running; i2 records whether source_fees was read.
        int i = 1;
        int i2 = 0;
        Object obj = null;
        while (i != 0) {
            int currentIndex = compositeDecoder.decodeElementIndex(descriptor2);
            if (currentIndex == -1) {
                i = 0;
            } else if (currentIndex != 0) {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(currentIndex);
            } else {
                // The earlier value is passed back, so a repeated source_fees is decoded against
                // the first one read, and the flag stays 1.
                obj = compositeDecoder.decodeSerializableElement(descriptor2, 0, TonFeesSerializer.INSTANCE, obj);
                i2 = 1;
            }
        }
        // Reached only after the decoder returns -1, so every element has been consumed before the
        // structure is closed.
        compositeDecoder.endStructure(descriptor2);
        // If source_fees never arrived, i2 is 0 and the fees are null.
        return new TonEstimateResponse(i2, (TonFees) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A value that is not a TonEstimateResponse fails here with ClassCastException, before
        // anything is written.
        TonEstimateResponse value = (TonEstimateResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The fees field is written under the serial name source_fees.
        compositeEncoder.encodeSerializableElement(descriptor2, 0, TonFeesSerializer.INSTANCE, value.fees);
        // No optional elements exist, so no default check is needed before closing.
        compositeEncoder.endStructure(descriptor2);
    }
}

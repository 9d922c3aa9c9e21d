/*
 * Serializes GridOptions with kotlinx.serialization as a structure of two nullable GridLineOptions
 * elements, vertLines at index 0 and horzLines at index 1, both declared optional. deserialize
 * reads elements in whatever order the decoder yields them until it reports the end, recording
 * which ones arrived in a bit mask that it passes to the GridOptions constructor. serialize writes
 * each element only when it is non-null or the encoder asks for defaults. Both directions share
 * the single descriptor built once in the static block.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class GridOptionsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block because the descriptor constructor receives INSTANCE;
     * moving this line below the block would hand it null.
     */
    public static final GridOptionsSerializer INSTANCE = new GridOptionsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order here fixes the indices 0 and 1 used by both deserialize and serialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.chart.options.GridOptions", INSTANCE, 2);
        // The true flag marks the element as optional, so input may omit it without failing.
        builder.addElement("vertLines", true);
        builder.addElement("horzLines", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        GridLineOptionsSerializer lineSerializer = GridLineOptionsSerializer.INSTANCE;
        // The array order must match the descriptor indices, and both entries are nullable so that
        // an explicit null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(lineSerializer), BuiltinSerializersKt.getNullable(lineSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GridOptionsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 0 records vertLines and bit 1 records horzLines. GridOptions receives the mask, so
        // it can tell absent fields from fields read as null.
        int seenMask = 0;
        GridLineOptions vertLines = null;
        GridLineOptions horzLines = null;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
            int elementIndex = composite.decodeElementIndex(descriptor);
            // -1 ends the loop; any index other than 0 or 1 is handed to arg.d.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex == 1) {
                        // The current value is passed as the previous value, so if the key repeats
                        // it is decoded again and the later result is stored.
                        horzLines = (GridLineOptions) composite.decodeNullableSerializableElement(descriptor, 1, GridLineOptionsSerializer.INSTANCE, horzLines);
                        seenMask |= 2;
                        continue;
                    }
                    // Only indices 0, 1 and -1 are expected; any other index throws.
                    throw new UnknownFieldException(elementIndex);
                }
                vertLines = (GridLineOptions) composite.decodeNullableSerializableElement(descriptor, 0, GridLineOptionsSerializer.INSTANCE, vertLines);
                seenMask |= 1;
                continue;
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        // Example: input holding only horzLines gives a mask of 2 and a null vertLines.
        return new GridOptions(seenMask, vertLines, horzLines);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GridOptions options = (GridOptions) value;
        GridLineOptions horzLines = options.horzLines;
        GridLineOptions vertLines = options.vertLines;
        SerialDescriptor descriptor = GridOptionsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is skipped unless composite.f(descriptor) is true.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || vertLines != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, GridLineOptionsSerializer.INSTANCE, vertLines);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || horzLines != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, GridLineOptionsSerializer.INSTANCE, horzLines);
        }
        composite.endStructure(descriptor);
    }
}

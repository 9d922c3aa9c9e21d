/*
 * kotlinx.serialization serializer for ViewModelTypeF, which it writes as a two-element structure.
 * Element 0 is the string data. Element 1 is the kind, whose serializer is read lazily from slot 1
 * of ViewModelTypeF.childSerializers. The static block builds the descriptor once and every method
 * reuses it, so element indices stay the same for encoding and decoding. Decoding accepts the
 * elements in any order and records which ones arrived in a bit mask that it hands to the
 * ViewModelTypeF constructor.
 */
package unnamed;
import kotlin.Lazy;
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

public final class ConfirmMessageSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ConfirmMessageSerializer instance;

    static {
        ConfirmMessageSerializer confirmMessageSerializer = new ConfirmMessageSerializer();
        instance = confirmMessageSerializer;
        // The element count of 2 must match the addElement calls below; the order of those calls
        // fixes the indices 0 and 1 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.blockchain.model.ConfirmType.Message", confirmMessageSerializer, 2);
        // The false flag marks each element as not optional, so both data and kind are expected in
        // the input.
        builder.addElement("data", false);
        builder.addElement("kind", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: the string serializer for index 0, then the lazily
        // resolved kind serializer for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) ViewModelTypeF.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ViewModelTypeF.childSerializers;
        // Loop flag, cleared when the decoder reports the end of the structure with -1.
        int reading = 1;
        // Bit 0 is set once data is read and bit 1 once kind is read; reading only data leaves the
        // mask at 1, and reading both gives 3.
        int seenMask = 0;
        String data = null;
        ConfirmMessageKind kind = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    data = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 goes to ThrowHelper.throwUnknownIndex.
                        ThrowHelper.throwUnknownIndex(index);
                        return null;
                    }
                    // The kind decoded so far is passed as the previous value, so a repeated kind
                    // element is decoded again with it.
                    kind = composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), kind);
                    seenMask |= 2;
                }
            } else {
                reading = 0;
            }
        }
        // The structure is closed only after the loop has seen the end marker, leaving the decoder
        // past this object.
        composite.endStructure(serialDescriptor);
        return new ViewModelTypeF(seenMask, data, kind);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ViewModelTypeF viewModelTypeF = (ViewModelTypeF) value;
        // The getClass calls throw NullPointerException for a null encoder or value before
        // anything is written.
        encoder.getClass();
        viewModelTypeF.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, data at index 0 first and then kind at index 1, in
        // descriptor order.
        composite.encodeStringElement(serialDescriptor, 0, viewModelTypeF.data);
        composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) ViewModelTypeF.childSerializers[1].getValue(), viewModelTypeF.kind);
        composite.endStructure(serialDescriptor);
    }
}

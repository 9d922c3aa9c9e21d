/*
 * Serializes DeviceError with kotlinx.serialization as a structure holding one required int
 * element, statusWord. One shared instance owns a descriptor that is built when the class loads.
 * serialize writes the element at index 0. deserialize reads elements by index until the decoder
 * reports the end, then builds DeviceError from a bitmask of the elements it saw plus the value.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DeviceErrorSerializer implements GeneratedSerializer {

    public static final DeviceErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceErrorSerializer deviceErrorSerializer = new DeviceErrorSerializer();
        INSTANCE = deviceErrorSerializer;
        // The last argument, 1, is the element count, and the single addElement call below fills
        // that slot and marks it as required.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.ledgerkit.LedgerFailure.DeviceError", deviceErrorSerializer, 1);
        serialDescriptorImpl.addElement("statusWord", false);
        descriptor = serialDescriptorImpl;
    }

    public DeviceErrorSerializer() {
        super();
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceErrorSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // seenMask records which elements were read, with bit 0 set once statusWord arrives. If
        // the element is absent, the constructor receives mask 0 and value 0.
        boolean elementsParsed = true;
        int seenMask = 0;
        int statusWord = 0;
        while (elementsParsed) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker (CompositeDecoder.DECODE_DONE), which
            // ends the loop.
            if (index == -1) {
                elementsParsed = false;
                continue;
            } else if (index == 0) {
                statusWord = beginStructure.decodeIntElement(descriptor, 0);
                seenMask = 1;
                continue;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure comes after the loop so the decoder closes the structure it opened.
        beginStructure.endStructure(descriptor);
        return new DeviceError(seenMask, statusWord);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceError ledgerError = (DeviceError) value;
        encoder.getClass();
        ledgerError.getClass();
        SerialDescriptor descriptor = DeviceErrorSerializer.descriptor;
        CompositeEncoder encodeAndEnd = encoder.beginStructure(descriptor);
        // Index 0 matches the position that addElement gave statusWord in the descriptor.
        encodeAndEnd.encodeIntElement(descriptor, 0, ledgerError.statusWord);
        encodeAndEnd.endStructure(descriptor);
    }
}

/*
 * Serializer for HandleScaleOptions whose descriptor holds four optional, nullable Booleans at
 * indices 0 to 3: mouseWheel, pinch, axisPressedMouseMove and axisDoubleClickReset. deserialize
 * reads elements in whatever order the decoder gives them, stores each Boolean and sets its bit in
 * a mask that is handed to the HandleScaleOptions constructor. serialize writes back only the
 * non-null options, and the null ones too when the format asks for defaults. Both methods use the
 * descriptor built once in the static block.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HandleScaleOptionsSerializer implements GeneratedSerializer {
    public static final HandleScaleOptionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HandleScaleOptionsSerializer instance = new HandleScaleOptionsSerializer();
        INSTANCE = instance;
        // Four is the number of elements, and the decoder's indices refer to them. This instance
        // is registered as the owning serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chart.options.HandleScaleOptions", instance, 4);
        // Every element is added as optional, so an empty object decodes with all four options
        // null and a mask of 0.
        serialDescriptor.addElement("mouseWheel", true);
        serialDescriptor.addElement("pinch", true);
        serialDescriptor.addElement("axisPressedMouseMove", true);
        serialDescriptor.addElement("axisDoubleClickReset", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Each element reports a nullable Boolean serializer, matching the boxed Boolean fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HandleScaleOptionsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit i means element i was read. For example, input with only pinch and
        // axisDoubleClickReset yields 2 | 8 = 10.
        int seenMask = 0;
        Boolean mouseWheel = null;
        Boolean pinch = null;
        Boolean axisPressedMouseMove = null;
        Boolean axisDoubleClickReset = null;

        while (decoding) {
            // Returns -1 once the input has no more elements, which ends the loop. Any index above
            // 3 throws below.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index the descriptor does not have throws UnknownFieldException.
                                throw new UnknownFieldException(index);
                            } else {
                                // The result is cast back to Boolean because the generic call
                                // returns Object here. A repeated key replaces the earlier value.
                                axisDoubleClickReset = (Boolean) composite.decodeSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, axisDoubleClickReset);
                                seenMask |= 8;
                            }
                        } else {
                            axisPressedMouseMove = (Boolean) composite.decodeSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, axisPressedMouseMove);
                            seenMask |= 4;
                        }
                    } else {
                        pinch = (Boolean) composite.decodeSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, pinch);
                        seenMask |= 2;
                    }
                } else {
                    mouseWheel = (Boolean) composite.decodeSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, mouseWheel);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        // Closes the structure only after every element has been consumed.
        composite.endStructure(descriptor);
        // The mask comes first, then the four options in descriptor order. Options that were never
        // read are still null.
        return new HandleScaleOptions(seenMask, mouseWheel, pinch, axisPressedMouseMove, axisDoubleClickReset);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HandleScaleOptions options = (HandleScaleOptions) value;
        Boolean axisDoubleClickReset = options.axisDoubleClickReset;
        Boolean axisPressedMouseMove = options.axisPressedMouseMove;
        Boolean pinch = options.pinch;
        Boolean mouseWheel = options.mouseWheel;
        SerialDescriptor descriptor = HandleScaleOptionsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Null options are left out unless the format encodes defaults. For example, mouseWheel =
        // true with the rest null writes only element 0 under a format that skips defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || mouseWheel != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, mouseWheel);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || pinch != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, pinch);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || axisPressedMouseMove != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, axisPressedMouseMove);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 3) || axisDoubleClickReset != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, axisDoubleClickReset);
        }

        composite.endStructure(descriptor);
    }
}

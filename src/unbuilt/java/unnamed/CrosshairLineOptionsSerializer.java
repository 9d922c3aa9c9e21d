/*
 * A kotlinx.serialization serializer for CrosshairLineOptions, whose six nullable, optional
 * properties are color, width, style, visible, labelVisible and labelBackgroundColor. One
 * descriptor, built in the static block, fixes their element indices 0 to 5, and deserialize,
 * serialize and childSerializers must all follow that same order. Both color properties are plain
 * strings on the options object but travel wrapped in ColorValue through ColorValueSerializer.
 * Decoding collects values plus a presence bit mask, while encoding writes only non-null values
 * unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CrosshairLineOptionsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CrosshairLineOptionsSerializer INSTANCE = new CrosshairLineOptionsSerializer();

    static {
        // Static initializers run in text order, so INSTANCE is already assigned when it is passed
        // here; 6 is the element count, and each true marks that element optional, so input may
        // omit it.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chart.options.CrosshairLineOptions", INSTANCE, 6);
        serialDescriptorImpl.addElement("color", true);
        serialDescriptorImpl.addElement("width", true);
        serialDescriptorImpl.addElement("style", true);
        serialDescriptorImpl.addElement("visible", true);
        serialDescriptorImpl.addElement("labelVisible", true);
        serialDescriptorImpl.addElement("labelBackgroundColor", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Loop flag, cleared when the decoder returns index -1, the end of the structure.
        boolean z = true;
        // Bit mask of the elements that were present in the input
        int iDecodeElementIndex = 0;
        // Last decoded value per element; an element absent from the input stays null.
        String str = null;
        Integer num = null;
        LineStyle lineStyle = null;
        Boolean bool = null;
        Boolean bool2 = null;
        String str2 = null;
        while (z) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The previous color, if any, is rewrapped in ColorValue as the old value, and
                    // the decoded wrapper is unwrapped back to its string, so a null element gives
                    // a null color.
                    ColorValue colorValue = (ColorValue) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ColorValueSerializer.INSTANCE, str != null ? new ColorValue(str) : null);
                    String str3 = colorValue != null ? colorValue.value : null;
                    // Element index n sets bit 1 << n, so color sets 1 and labelBackgroundColor
                    // 32; input holding only width and visible yields 2 | 8 = 10.
                    iDecodeElementIndex |= 1;
                    str = str3;
                    break;
                case 1:
                    num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                    iDecodeElementIndex |= 2;
                    break;
                case 2:
                    lineStyle = (LineStyle) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LineStyle.Companion, lineStyle);
                    iDecodeElementIndex |= 4;
                    break;
                case 3:
                    bool = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, bool);
                    iDecodeElementIndex |= 8;
                    break;
                case 4:
                    bool2 = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool2);
                    iDecodeElementIndex |= 16;
                    break;
                case 5:
                    ColorValue colorValue2 = (ColorValue) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, ColorValueSerializer.INSTANCE, str2 != null ? new ColorValue(str2) : null);
                    String str4 = colorValue2 != null ? colorValue2.value : null;
                    iDecodeElementIndex |= 32;
                    str2 = str4;
                    break;
                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex2);
            }
        }
        // Reached only after the loop sees -1; an UnknownFieldException skips endStructure.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The presence mask goes ahead of the six values, which follow descriptor order.
        return new CrosshairLineOptions(iDecodeElementIndex, str, num, lineStyle, bool, bool2, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Unchecked cast, so an object of any other type throws ClassCastException.
        CrosshairLineOptions crosshairLineOptions = (CrosshairLineOptions) obj;
        String labelBackgroundColor = crosshairLineOptions.labelBackgroundColor;
        Boolean labelVisible = crosshairLineOptions.labelVisible;
        Boolean visible = crosshairLineOptions.visible;
        LineStyle style = crosshairLineOptions.style;
        Integer width = crosshairLineOptions.width;
        String color = crosshairLineOptions.color;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Null elements are only written when defaults have to be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || color != null) {
            // Wrapping in ColorValue sends the string through ColorValueSerializer, the same form
            // deserialize reads back and unwraps.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ColorValueSerializer.INSTANCE, color != null ? new ColorValue(color) : null);
        }
        // Example: width null with defaults not forced skips element 1 entirely, so a later decode
        // leaves bit 2 of the mask clear and width null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || width != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, width);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || style != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LineStyle.Companion, style);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || visible != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, visible);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || labelVisible != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, labelVisible);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || labelBackgroundColor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ColorValueSerializer.INSTANCE, labelBackgroundColor != null ? new ColorValue(labelBackgroundColor) : null);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Nullable wrappers in index order 0 to 5; each entry must match the serializer that
        // deserialize and serialize use for that index.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ColorValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LineStyle.Companion), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ColorValueSerializer.INSTANCE)};
    }
}

/*
 * kotlinx.serialization serializer for LayoutOptions with five optional, nullable elements:
 * background, textColor, fontSize, fontFamily and attributionLogo. The static block builds the
 * descriptor once and publishes the single INSTANCE. deserialize accepts elements in whatever
 * order the decoder yields them and records which ones it saw in a bitmask passed to the
 * LayoutOptions constructor. serialize writes an element when it is non-null or when the format
 * asks for defaults. Indexes 0 to 4 tie together the descriptor order, the childSerializers order
 * and the branches in both methods, so all of these must change in step.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LayoutOptionsSerializer implements GeneratedSerializer {
    public static final LayoutOptionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BackgroundOptionsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ColorValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure is balanced by the endStructure call after the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // i is the loop flag, and i2 gains one bit per decoded element (1, 2, 4, 8, 16); for
        // example, input holding only fontSize and attributionLogo gives 4 | 16 = 20.
        int i = 1;
        int i2 = 0;
        BackgroundOptions background = null;
        String textColor = null;
        Integer num = null;
        String fontFamily = null;
        Boolean bool = null;
        while (i != 0) {
            // An index of -1 (CompositeDecoder.DECODE_DONE) ends the loop; any other index decodes
            // that element and passes the value held so far as the previous value.
            int j = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (j == -1) {
                i = 0;
            } else if (j == 0) {
                background = (BackgroundOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BackgroundOptionsSerializer.INSTANCE, background);
                i2 |= 1;
            } else if (j == 1) {
                // textColor is held as a String but travels as a ColorValue: the held string is
                // rewrapped as the previous value, the decoded ColorValue is unwrapped, and null
                // stays null.
                ColorValue colorValue = (ColorValue) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ColorValueSerializer.INSTANCE, textColor != null ? new ColorValue(textColor) : null);
                textColor = colorValue != null ? colorValue.value : null;
                i2 |= 2;
            } else if (j == 2) {
                num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                i2 |= 4;
            } else if (j == 3) {
                fontFamily = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, fontFamily);
                i2 |= 8;
            } else if (j == 4) {
                bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                i2 |= 16;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(j);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never appeared are passed as null with their bit clear in i2.
        return new LayoutOptions(i2, background, textColor, num, fontFamily, bool);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LayoutOptions layoutOptions = (LayoutOptions) obj;
        // getClass throws NullPointerException on a null encoder or value before anything is
        // written.
        encoder.getClass();
        layoutOptions.getClass();
        Boolean n = layoutOptions.attributionLogo;
        String str = layoutOptions.fontFamily;
        Integer num = layoutOptions.fontSize;
        String str2 = layoutOptions.textColor;
        BackgroundOptions background = layoutOptions.background;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // A null element is written only when shouldEncodeElementDefault returns true; a non-null
        // element is always written.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || background != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BackgroundOptionsSerializer.INSTANCE, background);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
            // textColor is wrapped in a ColorValue so that ColorValueSerializer writes it,
            // mirroring the unwrapping in deserialize.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ColorValueSerializer.INSTANCE, str2 != null ? new ColorValue(str2) : null);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || num != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || str != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || n != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, n);
        }
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        LayoutOptionsSerializer layoutOptionsSerializer = new LayoutOptionsSerializer();
        INSTANCE = layoutOptionsSerializer;
        // The serial name, the five element names and their optional flag (true) define the
        // format; the element count of 5 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chart.options.LayoutOptions", layoutOptionsSerializer, 5);
        serialDescriptorImpl.addElement("background", true);
        serialDescriptorImpl.addElement("textColor", true);
        serialDescriptorImpl.addElement("fontSize", true);
        serialDescriptorImpl.addElement("fontFamily", true);
        serialDescriptorImpl.addElement("attributionLogo", true);
        descriptor = serialDescriptorImpl;
    }
}

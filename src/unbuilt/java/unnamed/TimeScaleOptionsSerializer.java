/*
 * Converts TimeScaleOptions to and from any kotlinx.serialization format as a structure of eleven
 * optional, nullable fields. One descriptor, built once in the static block, gives each field name
 * its index, and childSerializers, deserialize and serialize all address fields by those indexes.
 * Decoding gathers values into locals plus a presence bitmask and hands both to the
 * TimeScaleOptions constructor. Encoding reads the fields first and writes each one that is
 * non-null or that the format wants as a default. Slot 10 of TimeScaleOptions.childSerializers
 * supplies the tickMarkFormatter serializer in all three places, while the other ten fields use
 * the built-in double and boolean serializers.
 */
package unnamed;
import kotlinx.serialization.DeserializationStrategy;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for TimeScaleOptions. Element indexes 0 to 10 must agree across the descriptor,
 * childSerializers, the decode cases, the flag bits and the encode calls.
 */
public final class TimeScaleOptionsSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, because static initializers run in textual order and the
     * descriptor constructor receives INSTANCE, which would still be null if this line came later.
     */
    public static final TimeScaleOptionsSerializer INSTANCE = new TimeScaleOptionsSerializer();
    /**
     * Set once by the static block and used by getDescriptor, deserialize and serialize, so all
     * three share one index layout.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 11 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chart.options.TimeScaleOptions", INSTANCE, 11);
        // Passing true marks each element optional, so any of them may be missing from input.
        pluginGeneratedSerialDescriptor.addElement("rightOffset", true);
        // The call order fixes each index: rightOffset is 0, barSpacing 1, minBarSpacing 2, and so
        // on up to tickMarkFormatter at 10, so reordering these lines renumbers the elements.
        pluginGeneratedSerialDescriptor.addElement("barSpacing", true);
        pluginGeneratedSerialDescriptor.addElement("minBarSpacing", true);
        pluginGeneratedSerialDescriptor.addElement("fixLeftEdge", true);
        pluginGeneratedSerialDescriptor.addElement("fixRightEdge", true);
        pluginGeneratedSerialDescriptor.addElement("borderVisible", true);
        pluginGeneratedSerialDescriptor.addElement("visible", true);
        pluginGeneratedSerialDescriptor.addElement("timeVisible", true);
        pluginGeneratedSerialDescriptor.addElement("secondsVisible", true);
        pluginGeneratedSerialDescriptor.addElement("allowBoldLabels", true);
        pluginGeneratedSerialDescriptor.addElement("tickMarkFormatter", true);
        // The field is assigned only after all eleven elements exist.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * One serializer per element, with array position matching the descriptor index.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 10 of this lazy array is read here, and getValue builds that serializer on
        // first access and returns the same one afterwards.
        Lazy[] lazySerializers = TimeScaleOptions.childSerializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Every child serializer is nullable, so an explicit null decodes to null.
        KSerializer rightOffsetSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer barSpacingSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer minBarSpacingSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Entries 0 to 2 wrap the double serializer, 3 to 9 the boolean one, and 10 the lazy slot
        // 10 serializer.
        return new KSerializer[]{
                rightOffsetSerializer,
                barSpacingSerializer,
                minBarSpacingSerializer,
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[10].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Slot 10 is resolved only when the input contains element 10.
        Lazy[] lazySerializers = TimeScaleOptions.childSerializers;
        // Every local starts null, so an element absent from the input reaches the constructor as
        // null, and only flags tells absence apart from an explicit null: input with rightOffset
        // set to null leaves rightOffset null but sets bit 1.
        Boolean secondsVisible = null;
        DayMarkMode tickMarkFormatter = null;
        Boolean allowBoldLabels = null;
        // Bit n records that element n was read. For example, reading only barSpacing and visible
        // gives 2 | 64 = 66.
        int flags = 0;
        Double rightOffset = null;
        Double barSpacing = null;
        Double minBarSpacing = null;
        Boolean fixLeftEdge = null;
        Boolean fixRightEdge = null;
        Boolean borderVisible = null;
        Boolean visible = null;
        Boolean timeVisible = null;
        // Elements are taken in whatever order the decoder reports them, not in descriptor order.
        boolean continueDecoding = true;
        while (continueDecoding) {
            // An index of -1 ends the loop, and anything outside 0 to 10 reaches the default
            // branch.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    continueDecoding = false;
                    // This break leaves only the switch, so the cleared flag is what stops the
                    // while loop.
                    break;
                case 0:
                    // The earlier value is passed along, because a key may appear more than once
                    // in the input.
                    rightOffset = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, rightOffset);
                    // Each case sets bit 1 << index, from 1 for index 0 doubling up to 1024 for
                    // index 10, so all eleven bits together give 2047.
                    flags |= 1;
                    break;
                case 1:
                    barSpacing = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, barSpacing);
                    flags |= 2;
                    break;
                case 2:
                    minBarSpacing = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, minBarSpacing);
                    flags |= 4;
                    break;
                case 3:
                    fixLeftEdge = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, fixLeftEdge);
                    flags |= 8;
                    break;
                case 4:
                    fixRightEdge = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, fixRightEdge);
                    flags |= 16;
                    break;
                case 5:
                    borderVisible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, borderVisible);
                    flags |= 32;
                    break;
                case 6:
                    visible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, visible);
                    flags |= 64;
                    break;
                case 7:
                    timeVisible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, timeVisible);
                    flags |= 128;
                    break;
                case 8:
                    secondsVisible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, secondsVisible);
                    flags |= 256;
                    break;
                case 9:
                    allowBoldLabels = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, allowBoldLabels);
                    flags |= 512;
                    break;
                case 10:
                    // The result is cast to DayMarkMode, so the slot 10 serializer must produce
                    // that type or a ClassCastException follows.
                    tickMarkFormatter = (DayMarkMode) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), tickMarkFormatter);
                    flags |= 1024;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure opened by decoder.c is closed before the object is created.
        compositeDecoder.endStructure(serialDescriptor);
        // The bitmask comes first, then the values in element order, and swapping two Boolean
        // arguments here would still compile.
        return new TimeScaleOptions(flags, rightOffset, barSpacing, minBarSpacing, fixLeftEdge, fixRightEdge, borderVisible, visible, timeVisible, secondsVisible, allowBoldLabels, tickMarkFormatter);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one static descriptor each time.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimeScaleOptions timeScaleOptions = (TimeScaleOptions) obj;
        // These getClass calls act as null checks: a null encoder or value throws
        // NullPointerException.
        encoder.getClass();
        timeScaleOptions.getClass();
        // All eleven fields are read into locals before beginStructure, and the writes below then
        // run in index order 0 to 10.
        DayMarkMode tickMarkFormatter = timeScaleOptions.tickMarkFormatter;
        Boolean allowBoldLabels = timeScaleOptions.allowBoldLabels;
        Boolean secondsVisible = timeScaleOptions.secondsVisible;
        Boolean timeVisible = timeScaleOptions.timeVisible;
        Boolean visible = timeScaleOptions.visible;
        Boolean borderVisible = timeScaleOptions.borderVisible;
        Boolean fixRightEdge = timeScaleOptions.fixRightEdge;
        Boolean fixLeftEdge = timeScaleOptions.fixLeftEdge;
        Double minBarSpacing = timeScaleOptions.minBarSpacing;
        Double barSpacing = timeScaleOptions.barSpacing;
        Double rightOffset = timeScaleOptions.rightOffset;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = TimeScaleOptions.childSerializers;
        // A null field is omitted unless the format asks for defaults to be encoded, while
        // non-null values are always written. The same rule applies to each element below.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || rightOffset != null) {
            // The plain DoubleSerializer is passed because encodeNullableSerializableElement deals
            // with a null value on its own.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, rightOffset);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || barSpacing != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, barSpacing);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || minBarSpacing != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, minBarSpacing);
        }
        // Elements 3 to 9 all share BooleanSerializer.INSTANCE, matching their decode cases.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || fixLeftEdge != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, fixLeftEdge);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || fixRightEdge != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, fixRightEdge);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || borderVisible != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, borderVisible);
        }
        // For example, if only visible holds true and the format skips defaults, element 6 is the
        // only one written, since every other value is null.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || visible != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, visible);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || timeVisible != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, timeVisible);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || secondsVisible != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, secondsVisible);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || allowBoldLabels != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, allowBoldLabels);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || tickMarkFormatter != null) {
            // Uses the same lazy slot 10 serializer as decoding, so both directions stay
            // symmetric.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), tickMarkFormatter);
        }
        // Closes the structure opened by encoder.c, so every element write must come before it.
        elementEncoder.endStructure(serialDescriptor);
    }
}

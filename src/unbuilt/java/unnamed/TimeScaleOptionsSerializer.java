package unnamed;
import kotlin.Lazy;

/**
 * Serializer for TimeScaleOptions. Element indexes 0 to 10 must agree across the descriptor,
 * childSerializers, the decode cases, the flag bits and the encode calls.
 */
public final class TimeScaleOptionsSerializer implements GeneratedSerializer {
    public static final TimeScaleOptionsSerializer INSTANCE = new TimeScaleOptionsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 11 must equal the number of addElement calls below.
        SerialDescriptorImpl pluginGeneratedSerialDescriptor = new SerialDescriptorImpl("com.peldevex.chart.options.TimeScaleOptions", INSTANCE, 11);
        // Passing true marks each element optional, so any of them may be missing from input.
        pluginGeneratedSerialDescriptor.addElement("rightOffset", true);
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
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        Lazy[] lazySerializers = TimeScaleOptions.childSerializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.a;
        // Every child serializer is nullable, so an explicit null decodes to null.
        Serializer rightOffsetSerializer = NullableSerializer.h(doubleSerializer);
        Serializer barSpacingSerializer = NullableSerializer.h(doubleSerializer);
        Serializer minBarSpacingSerializer = NullableSerializer.h(doubleSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.a;
        return new Serializer[]{
                rightOffsetSerializer,
                barSpacingSerializer,
                minBarSpacingSerializer,
                NullableSerializer.h(booleanSerializer),
                NullableSerializer.h(booleanSerializer),
                NullableSerializer.h(booleanSerializer),
                NullableSerializer.h(booleanSerializer),
                NullableSerializer.h(booleanSerializer),
                NullableSerializer.h(booleanSerializer),
                NullableSerializer.h(booleanSerializer),
                NullableSerializer.h((Serializer) lazySerializers[10].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = TimeScaleOptions.childSerializers;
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
        boolean continueDecoding = true;
        while (continueDecoding) {
            // An index of -1 ends the loop, and anything outside 0 to 10 reaches the default
            // branch.
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    // The earlier value is passed along, because a key may appear more than once
                    // in the input.
                    rightOffset = (Double) compositeDecoder.w(serialDescriptor, 0, DoubleSerializer.a, rightOffset);
                    flags |= 1;
                    break;
                case 1:
                    barSpacing = (Double) compositeDecoder.w(serialDescriptor, 1, DoubleSerializer.a, barSpacing);
                    flags |= 2;
                    break;
                case 2:
                    minBarSpacing = (Double) compositeDecoder.w(serialDescriptor, 2, DoubleSerializer.a, minBarSpacing);
                    flags |= 4;
                    break;
                case 3:
                    fixLeftEdge = (Boolean) compositeDecoder.w(serialDescriptor, 3, BooleanSerializer.a, fixLeftEdge);
                    flags |= 8;
                    break;
                case 4:
                    fixRightEdge = (Boolean) compositeDecoder.w(serialDescriptor, 4, BooleanSerializer.a, fixRightEdge);
                    flags |= 16;
                    break;
                case 5:
                    borderVisible = (Boolean) compositeDecoder.w(serialDescriptor, 5, BooleanSerializer.a, borderVisible);
                    flags |= 32;
                    break;
                case 6:
                    visible = (Boolean) compositeDecoder.w(serialDescriptor, 6, BooleanSerializer.a, visible);
                    flags |= 64;
                    break;
                case 7:
                    timeVisible = (Boolean) compositeDecoder.w(serialDescriptor, 7, BooleanSerializer.a, timeVisible);
                    flags |= 128;
                    break;
                case 8:
                    secondsVisible = (Boolean) compositeDecoder.w(serialDescriptor, 8, BooleanSerializer.a, secondsVisible);
                    flags |= 256;
                    break;
                case 9:
                    allowBoldLabels = (Boolean) compositeDecoder.w(serialDescriptor, 9, BooleanSerializer.a, allowBoldLabels);
                    flags |= 512;
                    break;
                case 10:
                    tickMarkFormatter = (DayMarkMode) compositeDecoder.w(serialDescriptor, 10, (Deserializer) lazySerializers[10].getValue(), tickMarkFormatter);
                    flags |= 1024;
                    break;
                default:
                    // An unknown index is reported through DecodingErrors.d, and no object is
                    // built.
                    DecodingErrors.d(index);
                    return null;
            }
        }
        // The structure opened by decoder.c is closed before the object is created.
        compositeDecoder.b(serialDescriptor);
        return new TimeScaleOptions(flags, rightOffset, barSpacing, minBarSpacing, fixLeftEdge, fixRightEdge, borderVisible, visible, timeVisible, secondsVisible, allowBoldLabels, tickMarkFormatter);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        TimeScaleOptions timeScaleOptions = (TimeScaleOptions) obj;
        // These getClass calls act as null checks: a null encoder or value throws
        // NullPointerException.
        encoder.getClass();
        timeScaleOptions.getClass();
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
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        Lazy[] lazySerializers = TimeScaleOptions.childSerializers;
        // A null field is omitted unless the format asks for defaults to be encoded, while
        // non-null values are always written. The same rule applies to each element below.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || rightOffset != null) {
            elementEncoder.z(serialDescriptor, 0, DoubleSerializer.a, rightOffset);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || barSpacing != null) {
            elementEncoder.z(serialDescriptor, 1, DoubleSerializer.a, barSpacing);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || minBarSpacing != null) {
            elementEncoder.z(serialDescriptor, 2, DoubleSerializer.a, minBarSpacing);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || fixLeftEdge != null) {
            elementEncoder.z(serialDescriptor, 3, BooleanSerializer.a, fixLeftEdge);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || fixRightEdge != null) {
            elementEncoder.z(serialDescriptor, 4, BooleanSerializer.a, fixRightEdge);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || borderVisible != null) {
            elementEncoder.z(serialDescriptor, 5, BooleanSerializer.a, borderVisible);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || visible != null) {
            elementEncoder.z(serialDescriptor, 6, BooleanSerializer.a, visible);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || timeVisible != null) {
            elementEncoder.z(serialDescriptor, 7, BooleanSerializer.a, timeVisible);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || secondsVisible != null) {
            elementEncoder.z(serialDescriptor, 8, BooleanSerializer.a, secondsVisible);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || allowBoldLabels != null) {
            elementEncoder.z(serialDescriptor, 9, BooleanSerializer.a, allowBoldLabels);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || tickMarkFormatter != null) {
            // Uses the same lazy slot 10 serializer as decoding, so both directions stay
            // symmetric.
            elementEncoder.z(serialDescriptor, 10, (Serializer) lazySerializers[10].getValue(), tickMarkFormatter);
        }
        // Closes the structure opened by encoder.c, so every element write must come before it.
        elementEncoder.endStructure(serialDescriptor);
    }
}

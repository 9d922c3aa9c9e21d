/*
 * Converts chart options to and from kotlinx.serialization's structured form through a
 * nine-element descriptor in which every element is optional and nullable. The static block builds
 * one shared serializer and one descriptor, and childSerializers, deserialize and serialize all
 * address each element by the same index. deserialize takes elements in whatever order the decoder
 * reports them, records each index it sees as a bit, and passes that mask plus the nine values to
 * the ChartOptions constructor. serialize writes the elements in index order between
 * beginStructure and endStructure, leaving out null ones unless the encoder asks for them.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Element indexes 0 to 8 must stay in the same order in the descriptor, in childSerializers, in
 * both loops and in the ChartOptions constructor.
 */
public final class ChartOptionsSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, assigned in the static block before the descriptor is built.
     */
    public static final ChartOptionsSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor. Every encode and decode call
     * in this class passes this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor below takes it as an
        // argument.
        ChartOptionsSerializer chartOptionsSerializer = new ChartOptionsSerializer();
        INSTANCE = chartOptionsSerializer;
        // The count 9 must equal the number of addElement calls. Each true marks that element as
        // optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.peldevex.chart.options.ChartOptions", chartOptionsSerializer, 9);
        generatedSerialDescriptor.addElement("layout", true);
        generatedSerialDescriptor.addElement("rightPriceScale", true);
        generatedSerialDescriptor.addElement("leftPriceScale", true);
        generatedSerialDescriptor.addElement("timeScale", true);
        generatedSerialDescriptor.addElement("crosshair", true);
        generatedSerialDescriptor.addElement("grid", true);
        generatedSerialDescriptor.addElement("handleScroll", true);
        generatedSerialDescriptor.addElement("handleScale", true);
        generatedSerialDescriptor.addElement("trackingMode", true);
        descriptor = generatedSerialDescriptor;
    }

    /**
     * Each of the nine entries is wrapped with getNullable, so a null value is accepted at every
     * index. Entry n is the serializer for element n.
     */
    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The right and left price scales share one serializer and differ only by position, at
        // indexes 1 and 2.
        PriceScaleOptionsSerializer priceScaleOptionsSerializer = PriceScaleOptionsSerializer.INSTANCE;
        // The array has nine entries, one per element. Its order must match the addElement order
        // above, for example TimeScaleOptionsSerializer at index 3 for timeScale.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LayoutOptionsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(priceScaleOptionsSerializer), BuiltinSerializersKt.getNullable(priceScaleOptionsSerializer), BuiltinSerializersKt.getNullable(TimeScaleOptionsSerializer.instance), BuiltinSerializersKt.getNullable(CrosshairOptionsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GridOptionsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HandleScrollOptionsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HandleScaleOptionsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TrackingModeOptionsSerializer.INSTANCE)};
    }

    /**
     * Opens the structure, then repeatedly asks the decoder for the next element index and fills
     * the matching local until the decoder returns -1. Only then is the structure closed and a
     * ChartOptions built. Input may list keys in any order. For example, grid followed by layout
     * sets gridOptions, then layoutOptions, and gives mask 33.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // The same descriptor must be used for beginStructure, decodeElementIndex, each element
        // decode and endStructure.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every element starts as null, so a key missing from the input stays null in the result.
        TrackingModeOptions trackingModeOptions = null;
        HandleScaleOptions handleScaleOptions = null;
        HandleScrollOptions handleScrollOptions = null;
        GridOptions gridOptions = null;
        CrosshairOptions crosshairOptions = null;
        TimeScaleOptions timeScaleOptions = null;
        PriceScaleOptions priceScaleOptions = null;
        PriceScaleOptions priceScaleOptions2 = null;
        LayoutOptions layoutOptions = null;
        // Cleared only by the -1 case. The default case leaves the loop by throwing.
        boolean running = true;
        // Bit n is set when element n is read. For example, reading only layout and grid gives 1 |
        // 32 = 33.
        int mask = 0;
        while (running) {
            // An index of -1 ends the loop. Any index outside 0 to 8 goes to the default branch.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    // The current value is passed in, so a key that appears twice is read again
                    // with the earlier value at hand.
                    layoutOptions = (LayoutOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LayoutOptionsSerializer.INSTANCE, layoutOptions);
                    // Bit 0 is layout. Each later case sets 1 << index, so case 8 sets 256, and
                    // reading all nine elements gives 511.
                    mask |= 1;
                    continue;
                case 1:
                    priceScaleOptions2 = (PriceScaleOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, PriceScaleOptionsSerializer.INSTANCE, priceScaleOptions2);
                    mask |= 2;
                    continue;
                case 2:
                    priceScaleOptions = (PriceScaleOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, PriceScaleOptionsSerializer.INSTANCE, priceScaleOptions);
                    mask |= 4;
                    continue;
                case 3:
                    timeScaleOptions = (TimeScaleOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, TimeScaleOptionsSerializer.instance, timeScaleOptions);
                    mask |= 8;
                    continue;
                case 4:
                    crosshairOptions = (CrosshairOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, CrosshairOptionsSerializer.INSTANCE, crosshairOptions);
                    mask |= 16;
                    continue;
                case 5:
                    gridOptions = (GridOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, GridOptionsSerializer.INSTANCE, gridOptions);
                    mask |= 32;
                    continue;
                case 6:
                    handleScrollOptions = (HandleScrollOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, HandleScrollOptionsSerializer.INSTANCE, handleScrollOptions);
                    mask |= 64;
                    continue;
                case 7:
                    handleScaleOptions = (HandleScaleOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, HandleScaleOptionsSerializer.INSTANCE, handleScaleOptions);
                    mask |= 128;
                    continue;
                case 8:
                    trackingModeOptions = (TrackingModeOptions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, TrackingModeOptionsSerializer.INSTANCE, trackingModeOptions);
                    mask |= 256;
                    continue;
                default:
                    // Any other index leaves the method through this exception, which carries the
                    // index, and endStructure is never reached.
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after the loop ends through index -1.
        compositeDecoder.endStructure(serialDescriptor);
        // The right price scale (index 1) comes before the left one (index 2), although the local
        // names suggest the reverse order.
        return new ChartOptions(mask, layoutOptions, priceScaleOptions2, priceScaleOptions, timeScaleOptions, crosshairOptions, gridOptions, handleScrollOptions, handleScaleOptions, trackingModeOptions);
    }

    /**
     * Returns the shared static descriptor, so a caller sees the same nine element names and
     * optional flags that the other methods use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Copies the nine fields into locals, opens a structure on the encoder, writes each element
     * that passes its check in index order 0 to 8, and closes the structure.
     */
    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        // An argument that is not a ChartOptions throws ClassCastException here, before the
        // encoder is touched.
        ChartOptions chartOptions = (ChartOptions) obj;
        // Calling getClass on a null argument throws NullPointerException before any output is
        // written.
        encoder2.getClass();
        chartOptions.getClass();
        // The locals are filled in reverse index order, but the if-blocks below decide the written
        // order, which is 0 to 8.
        TrackingModeOptions trackingModeOptions = chartOptions.trackingMode;
        HandleScaleOptions handleScaleOptions = chartOptions.handleScale;
        HandleScrollOptions handleScrollOptions = chartOptions.handleScroll;
        GridOptions gridOptions = chartOptions.grid;
        CrosshairOptions crosshairOptions = chartOptions.crosshair;
        TimeScaleOptions timeScaleOptions = chartOptions.timeScale;
        PriceScaleOptions priceScaleOptions = chartOptions.leftPriceScale;
        PriceScaleOptions priceScaleOptions2 = chartOptions.rightPriceScale;
        LayoutOptions layoutOptions = chartOptions.layout;
        SerialDescriptor serialDescriptor = descriptor;
        // Element writes below go to this composite encoder, not to encoder2.
        CompositeEncoder elementEncoder = encoder2.beginStructure(serialDescriptor);
        // A null element is left out unless elementEncoder.f returns true. A left-out element
        // decodes back as null.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || layoutOptions != null) {
            // For example, with a null layout and shouldEncodeElementDefault returning false,
            // index 0 is skipped. With a non-null layout it is always written.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LayoutOptionsSerializer.INSTANCE, layoutOptions);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || priceScaleOptions2 != null) {
            // Index 1 carries rightPriceScale, which deserialize reads into priceScaleOptions2, so
            // the right scale round-trips to the same field.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PriceScaleOptionsSerializer.INSTANCE, priceScaleOptions2);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || priceScaleOptions != null) {
            // Index 2 carries leftPriceScale, matching the value that deserialize passes third to
            // the constructor.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, PriceScaleOptionsSerializer.INSTANCE, priceScaleOptions);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || timeScaleOptions != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, TimeScaleOptionsSerializer.instance, timeScaleOptions);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || crosshairOptions != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, CrosshairOptionsSerializer.INSTANCE, crosshairOptions);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || gridOptions != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, GridOptionsSerializer.INSTANCE, gridOptions);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || handleScrollOptions != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, HandleScrollOptionsSerializer.INSTANCE, handleScrollOptions);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || handleScaleOptions != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, HandleScaleOptionsSerializer.INSTANCE, handleScaleOptions);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || trackingModeOptions != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, TrackingModeOptionsSerializer.INSTANCE, trackingModeOptions);
        }
        // Closes the structure only after all nine elements have been considered, in index order.
        elementEncoder.endStructure(serialDescriptor);
    }
}

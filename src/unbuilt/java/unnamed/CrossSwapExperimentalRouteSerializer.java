/*
 * kotlinx.serialization serializer for a swap-route model with ten fields: three required strings,
 * then seven optional nullable ones. One static descriptor names the fields in order, and its
 * element indices tie childSerializers, deserialize and serialize together. Decoding fills locals
 * by index and records each field it sees in a bitmask that goes to the model constructor.
 * Encoding always writes the three required fields and writes each optional one only when it is
 * non-null or the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link CrossSwapExperimentalRoute}.
 */
public final class CrossSwapExperimentalRouteSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, which is also handed to the descriptor as its owning serializer.
     */
    public static final CrossSwapExperimentalRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CrossSwapExperimentalRouteSerializer instance = new CrossSwapExperimentalRouteSerializer();
        INSTANCE = instance;
        // Ten is the element count. The order of the addElement calls below fixes indices 0 to 9,
        // and every switch case and mask bit in this class depends on that order.
        PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapExperimentalRoute", instance, 10);
        impl.addElement("aggregator", false);
        impl.addElement("source_amount", false);
        impl.addElement("estimated_destination_amount", false);
        // The true flag marks this element and each one after it as optional, so the input may
        // leave them out.
        impl.addElement("protocol", true);
        impl.addElement("minimum_destination_amount", true);
        impl.addElement("estimated_time", true);
        impl.addElement("price_impact_bps", true);
        impl.addElement("value_difference_bps", true);
        impl.addElement("source_usd_price", true);
        impl.addElement("destination_usd_price", true);
        descriptor = impl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(EstimatedTimeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CrossSwapExperimentalRouteSerializer.descriptor;
        // beginStructure opens the composite read that endStructure closes after the loop, using
        // the same descriptor.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String destinationUsdPrice = null;
        boolean reading = true;
        String sourceUsdPrice = null;
        // Bit i is set once element i has been read; e.g. input holding aggregator, source_amount
        // and protocol yields 1|2|8 = 11.
        int mask = 0;
        String aggregator = null;
        String sourceAmount = null;
        String estimatedDestinationAmount = null;
        String protocol = null;
        String minimumDestinationAmount = null;
        EstimatedTime estimatedTime = null;
        Integer priceImpactBps = null;
        Integer valueDifferenceBps = null;
        // Elements may arrive in any order; decodeElementIndex returns -1 once the structure has
        // no more elements, which ends the loop.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Required string elements are read directly, without a nullable wrapper, so a
                    // null value here cannot be stored.
                    aggregator = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    sourceAmount = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    estimatedDestinationAmount = input.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // The current local is passed as the previous value, so if a key appears twice
                    // the serializer sees the earlier value when decoding the later one.
                    protocol = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, protocol);
                    mask |= 8;
                    continue;
                case 4:
                    minimumDestinationAmount = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, minimumDestinationAmount);
                    mask |= 16;
                    continue;
                case 5:
                    estimatedTime = (EstimatedTime) input.decodeNullableSerializableElement(descriptor, 5, EstimatedTimeSerializer.INSTANCE, estimatedTime);
                    mask |= 32;
                    continue;
                case 6:
                    priceImpactBps = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, priceImpactBps);
                    mask |= 64;
                    continue;
                case 7:
                    valueDifferenceBps = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, valueDifferenceBps);
                    mask |= 128;
                    continue;
                case 8:
                    sourceUsdPrice = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, sourceUsdPrice);
                    mask |= 256;
                    continue;
                case 9:
                    destinationUsdPrice = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, destinationUsdPrice);
                    mask |= 512;
                    continue;
                // Any index outside 0 to 9 is rejected with UnknownFieldException and stops
                // decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Must run after the loop so that the decoder can close the structure it opened.
        input.endStructure(descriptor);
        // The mask and all ten values go to the model constructor in descriptor order, starting
        // with the mask.
        return new CrossSwapExperimentalRoute(mask, aggregator, sourceAmount, estimatedDestinationAmount, protocol, minimumDestinationAmount, estimatedTime, priceImpactBps, valueDifferenceBps, sourceUsdPrice, destinationUsdPrice);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CrossSwapExperimentalRoute self = (CrossSwapExperimentalRoute) obj;
        // Throw NullPointerException early on a null encoder or a null value.
        encoder.getClass();
        self.getClass();
        SerialDescriptor descriptor = CrossSwapExperimentalRouteSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String aggregator = self.aggregator;
        String destinationUsdPrice = self.destinationUsdPrice;
        String sourceUsdPrice = self.sourceUsdPrice;
        Integer valueDifferenceBps = self.valueDifferenceBps;
        Integer priceImpactBps = self.priceImpactBps;
        EstimatedTime estimatedTime = self.estimatedTime;
        String minimumDestinationAmount = self.minimumDestinationAmount;
        String protocol = self.protocol;
        // Required elements 0 to 2 are written every time, with no default check.
        output.encodeStringElement(descriptor, 0, aggregator);
        output.encodeStringElement(descriptor, 1, self.sourceAmount);
        output.encodeStringElement(descriptor, 2, self.estimatedDestinationAmount);
        // A null optional field is skipped unless shouldEncodeElementDefault asks for defaults, so
        // with that setting off a null protocol is left out and a non-null one is written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || protocol != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, protocol);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || minimumDestinationAmount != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, minimumDestinationAmount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || estimatedTime != null) {
            output.encodeNullableSerializableElement(descriptor, 5, EstimatedTimeSerializer.INSTANCE, estimatedTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || priceImpactBps != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, priceImpactBps);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || valueDifferenceBps != null) {
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, valueDifferenceBps);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || sourceUsdPrice != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, sourceUsdPrice);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || destinationUsdPrice != null) {
            // Element 9 is written last, so output keeps the descriptor's index order.
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, destinationUsdPrice);
        }
        output.endStructure(descriptor);
    }
}

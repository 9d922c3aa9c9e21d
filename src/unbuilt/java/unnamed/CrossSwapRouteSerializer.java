/*
 * Converts CrossSwapRoute objects to and from any kotlinx.serialization format through a fixed
 * 24-element descriptor. Elements 0 to 7 are required and always written. Elements 8 to 23 are
 * optional and nullable, and are written only when non-null or when the encoder asks for defaults.
 * Element serializers come from two places: built-ins for strings, ints and doubles, and
 * CrossSwapRoute.childSerializers, a Lazy array indexed by the same element numbers. deserialize
 * records which elements are present in a bit mask and hands it, with all decoded values, to the
 * CrossSwapRoute constructor.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;
import java.util.List;

public final class CrossSwapRouteSerializer implements GeneratedSerializer {

    public static final CrossSwapRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CrossSwapRouteSerializer routeSerializer = new CrossSwapRouteSerializer();
        INSTANCE = routeSerializer;
        // The count 24 must equal the number of addElement calls below. The order of those calls
        // fixes each element's index, which deserialize, serialize and childSerializers all rely
        // on.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapRoute", routeSerializer, 24);
        // The second argument marks an element optional; false here and through risk_level makes
        // the first eight elements required in the descriptor.
        builder.addElement("route_id", false);
        builder.addElement("aggregator", false);
        builder.addElement("route_type", false);
        builder.addElement("estimated_destination_amount", false);
        builder.addElement("minimum_destination_amount", false);
        builder.addElement("legs", false);
        builder.addElement("date_expire", false);
        builder.addElement("risk_level", false);
        // From here on every element is optional, so input may omit it and its variable stays
        // null.
        builder.addElement("provider_route_id", true);
        builder.addElement("protocol", true);
        builder.addElement("source_amount", true);
        builder.addElement("maximum_source_amount", true);
        builder.addElement("estimated_time", true);
        builder.addElement("total_slippage_bps", true);
        builder.addElement("value_difference_bps", true);
        builder.addElement("price_impact_bps", true);
        builder.addElement("source_usd_price", true);
        builder.addElement("destination_usd_price", true);
        builder.addElement("tags", true);
        builder.addElement("warnings", true);
        builder.addElement("fees", true);
        builder.addElement("payloads", true);
        builder.addElement("execution_id", true);
        builder.addElement("change_pub_key_signing", true);
        // The builder itself serves as the descriptor; it is built once when the class loads and
        // shared by all calls.
        descriptor = builder;
    }


    @Override
    public final KSerializer[] childSerializers() {
        // Only the lazy slots this class uses are read: 1, 2, 5, 6, 7 and 18 to 21. Calling
        // getValue forces creation of each on first use.
        Lazy[] lazySerializers = CrossSwapRoute.childSerializers;
        // The array must list one serializer per element, in index order. Optional elements 8 to
        // 23 are wrapped with getNullable, so a JSON null decodes to null instead of failing.
        // Example: slot 13 is a nullable Int serializer for total_slippage_bps.
        return (KSerializer[]) (Object[]) new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[5].getValue(), (KSerializer) lazySerializers[6].getValue(), (KSerializer) lazySerializers[7].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CrossSwapTimeEstimateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[18].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[19].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[20].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[21].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CrossSwapChangePubKeySigningSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding follows the library protocol: beginStructure, then a loop over
        // decodeElementIndex, then endStructure once the loop ends.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = CrossSwapRoute.childSerializers;
        // Every element starts as null, so an element missing from the input reaches the
        // constructor as null with its bit unset in the mask.
        String routeId = null;
        CrossSwapResponse aggregator = null;
        CrossSwapQuoteModel routeType = null;
        String estimatedDestinationAmount = null;
        String minimumDestinationAmount = null;
        List legs = null;
        OffsetDateTime dateExpire = null;
        PriorityLevel riskLevel = null;
        String providerRouteId = null;
        String protocol = null;
        String sourceAmount = null;
        String maximumSourceAmount = null;
        CrossSwapTimeEstimate estimatedTime = null;
        Integer totalSlippageBps = null;
        Integer valueDifferenceBps = null;
        Integer priceImpactBps = null;
        Double sourceUsdPrice = null;
        Double destinationUsdPrice = null;
        List tags = null;
        List warnings = null;
        List fees = null;
        List payloads = null;
        String executionId = null;
        CrossSwapChangePubKeySigning changePubKeySigning = null;
        // reading turns false only on -1; an exception from the decoder leaves the loop without
        // reaching endStructure.
        boolean reading = true;
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        // Elements may arrive in any order. Each pass decodes the element named by the index and
        // sets bit 1 << index. Example: input with only route_id and legs gives 1 | 32 = 33.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // The decoder reports -1 when the structure has no more elements; this is the only
                // way the loop ends without an exception.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Required strings are read with decodeStringElement rather than the nullable
                    // path used for elements 8 onward.
                    routeId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value. If a key repeats, the
                    // later decode replaces the variable and the bit stays set.
                    aggregator = (CrossSwapResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), aggregator);
                    seen |= 2;
                    break;
                case 2:
                    routeType = (CrossSwapQuoteModel) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), routeType);
                    seen |= 4;
                    break;
                case 3:
                    estimatedDestinationAmount = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    minimumDestinationAmount = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    legs = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), legs);
                    seen |= 32;
                    break;
                case 6:
                    // date_expire is decoded into an OffsetDateTime by lazy slot 6, so that
                    // serializer defines the date text format.
                    dateExpire = (OffsetDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), dateExpire);
                    seen |= 64;
                    break;
                case 7:
                    // risk_level is the last required element, and its bit 128 completes the
                    // required set: all eight required elements present give 255.
                    riskLevel = (PriorityLevel) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), riskLevel);
                    seen |= 128;
                    break;
                case 8:
                    // Optional elements go through decodeNullableSerializableElement. An explicit
                    // null in the input leaves the variable null but still sets the bit.
                    providerRouteId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, providerRouteId);
                    seen |= 256;
                    break;
                case 9:
                    protocol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, protocol);
                    seen |= 512;
                    break;
                case 10:
                    sourceAmount = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, sourceAmount);
                    seen |= 1024;
                    break;
                case 11:
                    maximumSourceAmount = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, maximumSourceAmount);
                    seen |= 2048;
                    break;
                case 12:
                    // estimated_time uses CrossSwapTimeEstimateSerializer directly rather than a
                    // lazy slot.
                    estimatedTime = (CrossSwapTimeEstimate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, CrossSwapTimeEstimateSerializer.INSTANCE, estimatedTime);
                    seen |= 4096;
                    break;
                case 13:
                    // Basis-point fields decode as boxed Integer, so a missing value stays null
                    // instead of becoming 0.
                    totalSlippageBps = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, totalSlippageBps);
                    seen |= 8192;
                    break;
                case 14:
                    valueDifferenceBps = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, valueDifferenceBps);
                    seen |= 16384;
                    break;
                case 15:
                    priceImpactBps = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, priceImpactBps);
                    seen |= 32768;
                    break;
                case 16:
                    // Prices decode as boxed Double and stay null when absent.
                    sourceUsdPrice = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, sourceUsdPrice);
                    seen |= 65536;
                    break;
                case 17:
                    destinationUsdPrice = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer.INSTANCE, destinationUsdPrice);
                    seen |= 131072;
                    break;
                case 18:
                    // The four list elements, 18 to 21, use lazy slots through the nullable path,
                    // so each list is either null or whatever its slot serializer builds.
                    tags = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, (DeserializationStrategy) lazySerializers[18].getValue(), tags);
                    seen |= 262144;
                    break;
                case 19:
                    warnings = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, (DeserializationStrategy) lazySerializers[19].getValue(), warnings);
                    seen |= 524288;
                    break;
                case 20:
                    fees = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, (DeserializationStrategy) lazySerializers[20].getValue(), fees);
                    seen |= 1048576;
                    break;
                case 21:
                    payloads = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, (DeserializationStrategy) lazySerializers[21].getValue(), payloads);
                    seen |= 2097152;
                    break;
                case 22:
                    executionId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, executionId);
                    seen |= 4194304;
                    break;
                case 23:
                    changePubKeySigning = (CrossSwapChangePubKeySigning) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, CrossSwapChangePubKeySigningSerializer.INSTANCE, changePubKeySigning);
                    // Index 23 is the highest, so its bit 8388608 = 1 << 23 is the top bit a full
                    // input can set; all 24 bits together give 16777215.
                    seen |= 8388608;
                    break;
                default:
                    // An index outside 0 to 23 means the decoder reported an element this
                    // descriptor does not have, and decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Runs after the loop so the decoder can finish the structure, for example by consuming
        // the closing brace in JSON.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first so the constructor can tell which elements were present. The loop
        // itself only records presence and does not reject a missing required element.
        return new CrossSwapRoute(seen, routeId, aggregator, routeType, estimatedDestinationAmount, minimumDestinationAmount, legs, dateExpire, riskLevel, providerRouteId, protocol, sourceAmount, maximumSourceAmount, estimatedTime, totalSlippageBps, valueDifferenceBps, priceImpactBps, sourceUsdPrice, destinationUsdPrice, tags, warnings, fees, payloads, executionId, changePubKeySigning);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast and the getClass calls throw for a wrong type or for null before any output
        // starts.
        CrossSwapRoute crossSwapRoute = (CrossSwapRoute) obj;
        encoder.getClass();
        crossSwapRoute.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = CrossSwapRoute.childSerializers;
        // Elements 0 to 7 are written unconditionally, in index order, with the same serializers
        // that deserialize reads them with.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, crossSwapRoute.routeId);
        // aggregator, route_type, legs, date_expire and risk_level use lazy slots 1, 2, 5, 6 and
        // 7, which must match the slots used when decoding.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), crossSwapRoute.aggregator);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), crossSwapRoute.routeType);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, crossSwapRoute.estimatedDestinationAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, crossSwapRoute.minimumDestinationAmount);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), crossSwapRoute.legs);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), crossSwapRoute.dateExpire);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), crossSwapRoute.riskLevel);
        // Optional elements are written when non-null, or when the encoder's
        // shouldEncodeElementDefault asks for defaults at this index; otherwise they are left out.
        // Example: with a null provider_route_id and an encoder that skips defaults, the key is
        // absent from the output rather than written as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || crossSwapRoute.providerRouteId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, crossSwapRoute.providerRouteId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || crossSwapRoute.protocol != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, crossSwapRoute.protocol);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || crossSwapRoute.sourceAmount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, crossSwapRoute.sourceAmount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || crossSwapRoute.maximumSourceAmount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, crossSwapRoute.maximumSourceAmount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || crossSwapRoute.estimatedTime != null) {
            // Same rule as above; when defaults are requested, a null estimated_time is written
            // through the nullable path as an explicit null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, CrossSwapTimeEstimateSerializer.INSTANCE, crossSwapRoute.estimatedTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || crossSwapRoute.totalSlippageBps != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, crossSwapRoute.totalSlippageBps);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || crossSwapRoute.valueDifferenceBps != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, crossSwapRoute.valueDifferenceBps);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || crossSwapRoute.priceImpactBps != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, crossSwapRoute.priceImpactBps);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || crossSwapRoute.sourceUsdPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, crossSwapRoute.sourceUsdPrice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || crossSwapRoute.destinationUsdPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer.INSTANCE, crossSwapRoute.destinationUsdPrice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || crossSwapRoute.tags != null) {
            // List elements reuse lazy slots 18 to 21. An empty non-null list is still written,
            // because only null is skipped.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, (KSerializer) lazySerializers[18].getValue(), crossSwapRoute.tags);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || crossSwapRoute.warnings != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, (KSerializer) lazySerializers[19].getValue(), crossSwapRoute.warnings);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || crossSwapRoute.fees != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, (KSerializer) lazySerializers[20].getValue(), crossSwapRoute.fees);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || crossSwapRoute.payloads != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, (KSerializer) lazySerializers[21].getValue(), crossSwapRoute.payloads);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || crossSwapRoute.executionId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, crossSwapRoute.executionId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || crossSwapRoute.changePubKeySigning != null) {
            // The last element, index 23, follows the same omit-when-null rule.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, CrossSwapChangePubKeySigningSerializer.INSTANCE, crossSwapRoute.changePubKeySigning);
        }
        // Closes the structure; without it the output would be left unfinished.
        compositeEncoder.endStructure(serialDescriptor);
    }
}

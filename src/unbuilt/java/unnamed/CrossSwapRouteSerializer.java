package unnamed;

import java.time.OffsetDateTime;
import java.util.List;

public final class CrossSwapRouteSerializer implements zk7 {

    public static final CrossSwapRouteSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        CrossSwapRouteSerializer routeSerializer = new CrossSwapRouteSerializer();
        INSTANCE = routeSerializer;
        DescriptorBuilder builder = new DescriptorBuilder("io.exchangeapi.models.CrossSwapRoute", routeSerializer, 24);
        builder.addElement("route_id", false);
        builder.addElement("aggregator", false);
        builder.addElement("route_type", false);
        builder.addElement("estimated_destination_amount", false);
        builder.addElement("minimum_destination_amount", false);
        builder.addElement("legs", false);
        builder.addElement("date_expire", false);
        builder.addElement("risk_level", false);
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
        descriptor = builder;
    }


    @Override
    public final DescriptorProvider[] childSerializers() {
        KSerializer2[] lazySerializers = CrossSwapRoute.childSerializers;
        return (DescriptorProvider[]) (Object[]) new DescriptorProvider[]{ejj.a, (DescriptorProvider) lazySerializers[1].getValue(), (DescriptorProvider) lazySerializers[2].getValue(), ejj.a, ejj.a, (DescriptorProvider) lazySerializers[5].getValue(), (DescriptorProvider) lazySerializers[6].getValue(), (DescriptorProvider) lazySerializers[7].getValue(), oco.h(ejj.a), oco.h(ejj.a), oco.h(ejj.a), oco.h(ejj.a), oco.h(CrossSwapTimeEstimateSerializer.INSTANCE), oco.h(bp8.a), oco.h(bp8.a), oco.h(bp8.a), oco.h(dk5.a), oco.h(dk5.a), oco.h((DescriptorProvider) lazySerializers[18].getValue()), oco.h((DescriptorProvider) lazySerializers[19].getValue()), oco.h((DescriptorProvider) lazySerializers[20].getValue()), oco.h((DescriptorProvider) lazySerializers[21].getValue()), oco.h(ejj.a), oco.h(CrossSwapChangePubKeySigningSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        KSerializer2[] lazySerializers = CrossSwapRoute.childSerializers;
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
        boolean reading = true;
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    routeId = compositeDecoder.n(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    aggregator = (CrossSwapResponse) compositeDecoder.q(serialDescriptor, 1, (ac5) lazySerializers[1].getValue(), aggregator);
                    seen |= 2;
                    break;
                case 2:
                    routeType = (CrossSwapQuoteModel) compositeDecoder.q(serialDescriptor, 2, (ac5) lazySerializers[2].getValue(), routeType);
                    seen |= 4;
                    break;
                case 3:
                    estimatedDestinationAmount = compositeDecoder.n(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    minimumDestinationAmount = compositeDecoder.n(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    legs = (List) compositeDecoder.q(serialDescriptor, 5, (ac5) lazySerializers[5].getValue(), legs);
                    seen |= 32;
                    break;
                case 6:
                    dateExpire = (OffsetDateTime) compositeDecoder.q(serialDescriptor, 6, (ac5) lazySerializers[6].getValue(), dateExpire);
                    seen |= 64;
                    break;
                case 7:
                    riskLevel = (PriorityLevel) compositeDecoder.q(serialDescriptor, 7, (ac5) lazySerializers[7].getValue(), riskLevel);
                    seen |= 128;
                    break;
                case 8:
                    providerRouteId = (String) compositeDecoder.w(serialDescriptor, 8, ejj.a, providerRouteId);
                    seen |= 256;
                    break;
                case 9:
                    protocol = (String) compositeDecoder.w(serialDescriptor, 9, ejj.a, protocol);
                    seen |= 512;
                    break;
                case 10:
                    sourceAmount = (String) compositeDecoder.w(serialDescriptor, 10, ejj.a, sourceAmount);
                    seen |= 1024;
                    break;
                case 11:
                    maximumSourceAmount = (String) compositeDecoder.w(serialDescriptor, 11, ejj.a, maximumSourceAmount);
                    seen |= 2048;
                    break;
                case 12:
                    estimatedTime = (CrossSwapTimeEstimate) compositeDecoder.w(serialDescriptor, 12, CrossSwapTimeEstimateSerializer.INSTANCE, estimatedTime);
                    seen |= 4096;
                    break;
                case 13:
                    totalSlippageBps = (Integer) compositeDecoder.w(serialDescriptor, 13, bp8.a, totalSlippageBps);
                    seen |= 8192;
                    break;
                case 14:
                    valueDifferenceBps = (Integer) compositeDecoder.w(serialDescriptor, 14, bp8.a, valueDifferenceBps);
                    seen |= 16384;
                    break;
                case 15:
                    priceImpactBps = (Integer) compositeDecoder.w(serialDescriptor, 15, bp8.a, priceImpactBps);
                    seen |= 32768;
                    break;
                case 16:
                    sourceUsdPrice = (Double) compositeDecoder.w(serialDescriptor, 16, dk5.a, sourceUsdPrice);
                    seen |= 65536;
                    break;
                case 17:
                    destinationUsdPrice = (Double) compositeDecoder.w(serialDescriptor, 17, dk5.a, destinationUsdPrice);
                    seen |= 131072;
                    break;
                case 18:
                    tags = (List) compositeDecoder.w(serialDescriptor, 18, (ac5) lazySerializers[18].getValue(), tags);
                    seen |= 262144;
                    break;
                case 19:
                    warnings = (List) compositeDecoder.w(serialDescriptor, 19, (ac5) lazySerializers[19].getValue(), warnings);
                    seen |= 524288;
                    break;
                case 20:
                    fees = (List) compositeDecoder.w(serialDescriptor, 20, (ac5) lazySerializers[20].getValue(), fees);
                    seen |= 1048576;
                    break;
                case 21:
                    payloads = (List) compositeDecoder.w(serialDescriptor, 21, (ac5) lazySerializers[21].getValue(), payloads);
                    seen |= 2097152;
                    break;
                case 22:
                    executionId = (String) compositeDecoder.w(serialDescriptor, 22, ejj.a, executionId);
                    seen |= 4194304;
                    break;
                case 23:
                    changePubKeySigning = (CrossSwapChangePubKeySigning) compositeDecoder.w(serialDescriptor, 23, CrossSwapChangePubKeySigningSerializer.INSTANCE, changePubKeySigning);
                    seen |= 8388608;
                    break;
                default:
                    ThrowHelper.unknownIndex(index);
                    return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new CrossSwapRoute(seen, routeId, aggregator, routeType, estimatedDestinationAmount, minimumDestinationAmount, legs, dateExpire, riskLevel, providerRouteId, protocol, sourceAmount, maximumSourceAmount, estimatedTime, totalSlippageBps, valueDifferenceBps, priceImpactBps, sourceUsdPrice, destinationUsdPrice, tags, warnings, fees, payloads, executionId, changePubKeySigning);
    }


    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }


    @Override
    public final void serialize(ry5 encoder, Object obj) {
        CrossSwapRoute crossSwapRoute = (CrossSwapRoute) obj;
        encoder.getClass();
        crossSwapRoute.getClass();
        lbi serialDescriptor = descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        KSerializer2[] lazySerializers = CrossSwapRoute.childSerializers;
        compositeEncoder.w(serialDescriptor, 0, crossSwapRoute.routeId);
        compositeEncoder.o(serialDescriptor, 1, (DescriptorProvider) lazySerializers[1].getValue(), crossSwapRoute.aggregator);
        compositeEncoder.o(serialDescriptor, 2, (DescriptorProvider) lazySerializers[2].getValue(), crossSwapRoute.routeType);
        compositeEncoder.w(serialDescriptor, 3, crossSwapRoute.estimatedDestinationAmount);
        compositeEncoder.w(serialDescriptor, 4, crossSwapRoute.minimumDestinationAmount);
        compositeEncoder.o(serialDescriptor, 5, (DescriptorProvider) lazySerializers[5].getValue(), crossSwapRoute.legs);
        compositeEncoder.o(serialDescriptor, 6, (DescriptorProvider) lazySerializers[6].getValue(), crossSwapRoute.dateExpire);
        compositeEncoder.o(serialDescriptor, 7, (DescriptorProvider) lazySerializers[7].getValue(), crossSwapRoute.riskLevel);
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.providerRouteId != null) {
            compositeEncoder.z(serialDescriptor, 8, ejj.a, crossSwapRoute.providerRouteId);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.protocol != null) {
            compositeEncoder.z(serialDescriptor, 9, ejj.a, crossSwapRoute.protocol);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.sourceAmount != null) {
            compositeEncoder.z(serialDescriptor, 10, ejj.a, crossSwapRoute.sourceAmount);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.maximumSourceAmount != null) {
            compositeEncoder.z(serialDescriptor, 11, ejj.a, crossSwapRoute.maximumSourceAmount);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.estimatedTime != null) {
            compositeEncoder.z(serialDescriptor, 12, CrossSwapTimeEstimateSerializer.INSTANCE, crossSwapRoute.estimatedTime);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.totalSlippageBps != null) {
            compositeEncoder.z(serialDescriptor, 13, bp8.a, crossSwapRoute.totalSlippageBps);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.valueDifferenceBps != null) {
            compositeEncoder.z(serialDescriptor, 14, bp8.a, crossSwapRoute.valueDifferenceBps);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.priceImpactBps != null) {
            compositeEncoder.z(serialDescriptor, 15, bp8.a, crossSwapRoute.priceImpactBps);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.sourceUsdPrice != null) {
            compositeEncoder.z(serialDescriptor, 16, dk5.a, crossSwapRoute.sourceUsdPrice);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.destinationUsdPrice != null) {
            compositeEncoder.z(serialDescriptor, 17, dk5.a, crossSwapRoute.destinationUsdPrice);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.tags != null) {
            compositeEncoder.z(serialDescriptor, 18, (DescriptorProvider) lazySerializers[18].getValue(), crossSwapRoute.tags);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.warnings != null) {
            compositeEncoder.z(serialDescriptor, 19, (DescriptorProvider) lazySerializers[19].getValue(), crossSwapRoute.warnings);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.fees != null) {
            compositeEncoder.z(serialDescriptor, 20, (DescriptorProvider) lazySerializers[20].getValue(), crossSwapRoute.fees);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.payloads != null) {
            compositeEncoder.z(serialDescriptor, 21, (DescriptorProvider) lazySerializers[21].getValue(), crossSwapRoute.payloads);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.executionId != null) {
            compositeEncoder.z(serialDescriptor, 22, ejj.a, crossSwapRoute.executionId);
        }
        if (compositeEncoder.f(serialDescriptor) || crossSwapRoute.changePubKeySigning != null) {
            compositeEncoder.z(serialDescriptor, 23, CrossSwapChangePubKeySigningSerializer.INSTANCE, crossSwapRoute.changePubKeySigning);
        }
        compositeEncoder.b(serialDescriptor);
    }
}

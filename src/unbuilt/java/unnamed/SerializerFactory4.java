/*
 * Builds a kotlinx.serialization serializer whenever invoke is called, and the index byte fixes
 * which one. Class cases use ContextualSerializer, which looks up the class in the active
 * serializers module at encode or decode time and falls back to the given companion serializer.
 * List cases wrap one element serializer in ArrayListSerializer, and two cases build enum
 * serializers that write constants under the listed names. The factory holds no state besides
 * index, so one instance always yields serializers of the same shape.
 */
package unnamed;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.ContextualSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function0;

/**
 * Builds a serializer on demand, and index picks which one. Several indices give equal results: 1,
 * 17 and 26; 2, 14 and 23; 15 and 24; 16 and 25; 18 and 27; 19 and 28; 6 and 11; 9 and 20.
 */
public final class SerializerFactory4 implements Function0 {
    // selects which serializer is built
    public final byte index;

    /**
     * The byte is stored without a range check: values 29 to 127 and all negative values are
     * accepted here and only reach the fallback list inside invoke.
     */
    public SerializerFactory4(final byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new instance; nothing is cached here.
        switch (this.index) {
            // The empty KSerializer array means no type arguments are supplied, so the class is
            // resolved without generic parameters; a serializer registered for
            // PerpsSerializersRegistry in the module takes precedence over its companion
            // serializer.
            case 0 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(PerpsSerializersRegistry.class), PerpsSerializersRegistry.Companion.serializer(), new KSerializer[0]);
            }
            case 1 -> {
                // No companion serializer is passed for OffsetDateTime, unlike the other class
                // serializers.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            }
            case 2 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapResponse.class), CrossSwapResponse.Companion.serializer(), new KSerializer[0]);
            }
            // RouteErrorCode also gets a name-based enum serializer at index 4. This index
            // consults the module first and uses the companion serializer only when nothing is
            // registered.
            case 3 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(RouteErrorCode.class), RouteErrorCode.Companion.serializer(), new KSerializer[0]);
            }
            case 4 -> {
                // Names pair with RouteErrorCode.values() by position, so both arrays must match
                // that enum's length and order. There are eight names and eight null annotation
                // slots.
                return EnumsKt.createMarkedEnumSerializer("io.exchangeapi.models.CrossSwapProviderErrorCode", RouteErrorCode.values(), new String[] { "no_route", "asset_not_supported", "min_amount_not_met", "country_blocked", "wallet_screened", "insufficient_balance", "provider_unavailable", "provider_error" }, new Annotation[][] { null, null, null, null, null, null, null, null });
            }
            case 5 -> {
                return new ArrayListSerializer(CrossSwapRouteSerializer.INSTANCE);
            }
            case 6 -> {
                return new ArrayListSerializer(CrossSwapErrorModel.INSTANCE);
            }
            case 7 -> {
                // The list serializer is made nullable before the class serializer wraps it.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapListModel.class), BuiltinSerializersKt.getNullable(CrossSwapListModel.Companion.serializer()), new KSerializer[0]);
            }
            // Each list element resolves through the module the same way the single-value
            // CrossSwapResponse cases do. The list itself is not contextual, only its elements.
            case 8 -> {
                return new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapResponse.class), CrossSwapResponse.Companion.serializer(), new KSerializer[0]));
            }
            case 9 -> {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            // The element serializer is the shared INSTANCE, so only the ArrayListSerializer
            // wrapper is new on each call; the same holds for the other INSTANCE-based list cases.
            case 10 -> {
                return new ArrayListSerializer(CrossSwapFeeModel.INSTANCE);
            }
            case 11 -> {
                return new ArrayListSerializer(CrossSwapErrorModel.INSTANCE);
            }
            case 12 -> {
                return new ArrayListSerializer(CrossSwapExperimentalRouteSerializer.INSTANCE);
            }
            case 13 -> {
                return new ArrayListSerializer(CrossSwapAssetModel.INSTANCE);
            }
            case 14 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapResponse.class), CrossSwapResponse.Companion.serializer(), new KSerializer[0]);
            }
            case 15 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapQuoteModel.class), CrossSwapQuoteModel.Companion.serializer(), new KSerializer[0]);
            }
            case 16 -> {
                return new ArrayListSerializer(CrossSwapLegSerializer.INSTANCE);
            }
            // With a null fallback, this serializer works only if the active serializers module
            // registers one for OffsetDateTime; otherwise lookup has nothing to fall back on.
            case 17 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            }
            // PriorityLevel is resolved contextually here, while index 22 builds an enum
            // serializer over the same constants that writes them as "low", "medium" and "high" by
            // position.
            case 18 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(PriorityLevel.class), PriorityLevel.Companion.serializer(), new KSerializer[0]);
            }
            // The nesting puts the contextual lookup on each TransactionSpeed element, not on the
            // list, so an empty list never consults the module for that class.
            case 19 -> {
                return new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(TransactionSpeed.class), TransactionSpeed.Companion.serializer(), new KSerializer[0]));
            }
            case 20 -> {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 21 -> {
                return new ArrayListSerializer(CrossSwapLimitsModel.INSTANCE);
            }
            case 22 -> {
                // Three names map by position onto PriorityLevel.values(), so the annotation array
                // needs three entries too.
                return EnumsKt.createMarkedEnumSerializer("io.exchangeapi.models.CrossSwapRiskLevel", PriorityLevel.values(), new String[] { "low", "medium", "high" }, new Annotation[][] { null, null, null });
            }
            case 23 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapResponse.class), CrossSwapResponse.Companion.serializer(), new KSerializer[0]);
            }
            case 24 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapQuoteModel.class), CrossSwapQuoteModel.Companion.serializer(), new KSerializer[0]);
            }
            case 25 -> {
                return new ArrayListSerializer(CrossSwapLegSerializer.INSTANCE);
            }
            case 26 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            }
            case 27 -> {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(PriorityLevel.class), PriorityLevel.Companion.serializer(), new KSerializer[0]);
            }
            // Index 28 is the highest case handled. Index 29 already falls through to the default,
            // so for example a byte of 29 yields a list of strings rather than anything
            // TransactionSpeed-related.
            case 28 -> {
                return new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(TransactionSpeed.class), TransactionSpeed.Companion.serializer(), new KSerializer[0]));
            }
        }
        // Any index outside 0 to 28 ends here and gets the same wrapped text serializer as indices
        // 9 and 20.
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }
}

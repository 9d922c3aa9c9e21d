/*
 * Zero-argument factory whose invoke returns a different serializer or value for each kind. Most
 * kinds build kotlinx.serialization serializers: contextual serializers for OffsetDateTime and
 * several model types, enum serializers with lowercase serial names, list serializers, and an
 * object serializer for the wallet route. The other kinds return the API base URL, Price or
 * PurchaseBatteryEmulateResponse values, tagged values, a producer, or a float holder driven by an
 * animation controller. Each call builds a new object, except where a shared INSTANCE or companion
 * serializer is returned.
 */
package unnamed;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.KSerializer;

import io.quarazo.models.PurchaseBatteryEmulateResponse;
import io.garvora.models.Price;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;

public final class SerializerProvider25 implements Function0 {
    public final byte kind;

    public SerializerProvider25(byte b) {
        this.kind = b;
    }

    public SerializerProvider25(Object obj, byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No fallback serializer is given for OffsetDateTime, so the serializers module
                // must supply one at runtime.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 1:
                // Serializes the Wallet route as an object with no fields: WalletType.INSTANCE,
                // named by the fully qualified route name.
                return new ObjectSerializer("com.peldevex.portfolio.PortfolioRoutes.Wallet", WalletType.INSTANCE, new Annotation[0]);
            case 2:
                // ContextualType resolves from the module first and otherwise falls back to a
                // nullable ContextualTypeSerializer. Kind 7 uses the same fallback without
                // nullability.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ContextualType.class), BuiltinSerializersKt.getNullable(ContextualTypeSerializer.INSTANCE), new KSerializer[0]);
            case 3:
                InstantSerializer instantSerializer2 = InstantSerializer.INSTANCE;
                // Kinds 3 and 5 build identical PrimitiveSerializer instances around
                // InstantSerializer.
                return new PrimitiveSerializer(instantSerializer2, instantSerializer2, (byte) 1);
            case 4:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(MarginMode.class), BuiltinSerializersKt.getNullable(MarginModeSerializer.INSTANCE), new KSerializer[0]);
            case 5:
                InstantSerializer instantSerializer3 = InstantSerializer.INSTANCE;
                return new PrimitiveSerializer(instantSerializer3, instantSerializer3, (byte) 1);
            case 6:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OrderType3.class), BuiltinSerializersKt.getNullable(OrderType3Serializer.INSTANCE), new KSerializer[0]);
            case 7:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ContextualType.class), ContextualTypeSerializer.INSTANCE, new KSerializer[0]);
            case 8:
                // Kinds 8, 9 and 11 repeat kind 0's OffsetDateTime contextual serializer, each
                // returning a new instance.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 9:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 10:
                // Serializer for a list whose elements use PositionStateOrderSerializer.
                return new ArrayListSerializer(PositionStateOrderSerializer.INSTANCE);
            case 11:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 12:
                // The io.garvora.baseUrl system property overrides the base URL; otherwise the
                // built-in default is returned.
                return System.getProperties().getProperty("io.garvora.baseUrl", "https://api.example.com/tk-perps/public-api/v1");
            case 13:
                return Price.a();
            case 14:
                return Price.b();
            case 15:
                return PriceLevelAlignment.Companion.serializer();
            case 16:
                return PriceLevelDirection.Companion.serializer();
            case 17:
                // Enum constants map to serial names by position, so values()[0] is written as
                // "left" and values()[1] as "right". The null annotation arrays give no per-entry
                // annotations. Kinds 18 and 21 follow the same rule with their own names.
                return EnumsKt.createMarkedEnumSerializer("com.peldevex.chart.options.PriceLevelMarker.Alignment", PriceLevelAlignment.values(), new String[]{"left", "right"}, new Annotation[][]{null, null});
            case 18:
                return EnumsKt.createMarkedEnumSerializer("com.peldevex.chart.options.PriceLevelMarker.Direction", PriceLevelDirection.values(), new String[]{"up", "down"}, new Annotation[][]{null, null});
            case 19:
                return new ArrayListSerializer(PriceLevelMarker.Companion.serializer());
            case 20:
                return LadderBoundsMode.Companion.serializer();
            case 21:
                return EnumsKt.createMarkedEnumSerializer("com.peldevex.chart.options.PriceLevelMarkersOptions.AxisLabelMode", LadderBoundsMode.values(), new String[]{"ladder", "bounds"}, new Annotation[][]{null, null});
            case 22:
                return new ApduCommandType((byte) 13);
            case 23:
                // AlgorithmIdSerializer.DEFAULT is the fallback when the module registers nothing
                // for AlgorithmId.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AlgorithmId.class), AlgorithmIdSerializer.DEFAULT, new KSerializer[0]);
            case 24:
                return ProduceKt.a();
            case 25:
                // Kinds 25 and 26 both return a new TaggedValue of kind 15.
                return new TaggedValue((byte) 15);
            case 26:
                return new TaggedValue((byte) 15);
            case 27:
                // The float holder starts at 0.0F and passes UiUtils2.PrimarySpec to its
                // controller.
                return new FloatValueHolder(new AnimatedValueController(Float.valueOf(0.0F), UiUtils2.PrimarySpec, null, 12));
            case 28:
                return PurchaseBatteryEmulateResponse.a();
            // Kind 28 returns PurchaseBatteryEmulateResponse.a(), and every kind from 29 upward
            // falls through to b().
            default:
                return PurchaseBatteryEmulateResponse.b();
        }
    }
}

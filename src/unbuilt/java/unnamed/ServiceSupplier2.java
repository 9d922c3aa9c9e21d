/*
 * Returns one object per kind value when invoked: serializers for routes, enums, models and lists,
 * a digest factory, the IO dispatcher, a base URL string, or null. Most kinds build a new object
 * on each call, so repeated calls return distinct instances for those kinds.
 */
package unnamed;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import io.garvora.models.PictureDNS;
import io.garvora.models.PoolImplementation;
import io.garvora.models.PoolImplementationType;
import io.garvora.models.PoolInfo;
import io.garvora.models.PoolRoundTransition;
import io.garvora.models.PoolRoundTransitionAction;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class ServiceSupplier2 implements Function0 {
    /**
     * Chooses the branch taken in invoke and is fixed at construction.
     */
    public final byte kind;

    public ServiceSupplier2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Serializer for a singleton object, with Withdraw.INSTANCE as its only value and
                // no annotations.
                return new ObjectSerializer("com.peldevex.perps.PerpsRoutes.Withdraw", Withdraw.INSTANCE, new Annotation[0]);
            case 1:
                final OrderType4[] orderType4Values = OrderType4.values();
                orderType4Values.getClass();
                // Enum serializer over every OrderType4 constant, in declaration order, under the
                // given serial name.
                return new EnumSerializer("com.peldevex.perps.data.PerpsSizeDirection", orderType4Values);
            case 2:
                return PictureDNS.a();
            case 3:
                return PictureDNS.Type.a();
            case 4:
                // Kinds 4 and 8 both return null.
                return null;
            case 5:
                final PlatformInfo[] platformInfoValues = PlatformInfo.values();
                // Matches each PlatformInfo constant by position to a lowercase serial name, so
                // the first constant is written as "android" and the fourth as "web"; no constant
                // has annotations.
                return EnumsKt.createMarkedEnumSerializer("io.exchangeapi.models.Platform", platformInfoValues, new String[]{"android", "ios", "desktop", "web"}, new Annotation[][]{null, null, null, null});
            case 6:
                // Each call creates a new BouncyCastleProvider and wraps it in a DigestFactory.
                BouncyCastleProvider bouncyCastleProvider = new BouncyCastleProvider();
                Lazy synchronizedLazy = LazyDefaults.lazyDefault;
                return new DigestFactory(bouncyCastleProvider);
            case 7:
                // Returns the shared IO dispatcher rather than creating a new one.
                return Dispatchers.getIO();
            case 8:
                return null;
            case 9:
                return PoolImplementation.a();
            case 10:
                return PoolImplementationType.a();
            case 11:
                return PoolInfo.a();
            case 12:
                return PoolRoundTransition.a();
            case 13:
                return PoolRoundTransitionAction.b();
            case 14:
                return PoolRoundTransitionAction.a();
            case 15:
                // Kinds 15 to 17 all give a serializer for lists of strings.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                // Kinds 18 to 20 give serializers for lists of their own element types.
                return new ArrayListSerializer(PopularAppSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(DataSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(PortfolioOrderSerializer.INSTANCE);
            case 21:
                // Reads the base URL from a JVM system property and uses the built-in default when
                // the property is unset.
                return System.getProperties().getProperty("io.garvora.baseUrl", "https://api.example.com/tk-perps/public-api/v1");
            case 22:
                ClassReference classReferenceOf = Reflection.getOrCreateKotlinClass(OrderSide.class);
                // Kinds 22 to 26 serialize their type contextually and use the nullable serializer
                // as a fallback when the serializers module supplies none.
                KSerializer serializerNullable = BuiltinSerializersKt.getNullable(OrderSideSerializer.INSTANCE);
                KSerializer[] serializerArr = new KSerializer[0];
                return new ContextualSerializer(classReferenceOf, serializerNullable, serializerArr);
            case 23:
                ClassReference classReferenceOf2 = Reflection.getOrCreateKotlinClass(OrderType3.class);
                KSerializer serializerNullable2 = BuiltinSerializersKt.getNullable(OrderType3Serializer.INSTANCE);
                KSerializer[] serializerArr2 = new KSerializer[0];
                return new ContextualSerializer(classReferenceOf2, serializerNullable2, serializerArr2);
            case 24:
                ClassReference classReferenceOf3 = Reflection.getOrCreateKotlinClass(OrderStatus.class);
                KSerializer serializerNullable3 = BuiltinSerializersKt.getNullable(OrderStatusSerializer.INSTANCE);
                KSerializer[] serializerArr3 = new KSerializer[0];
                return new ContextualSerializer(classReferenceOf3, serializerNullable3, serializerArr3);
            case 25:
                ClassReference classReferenceOf4 = Reflection.getOrCreateKotlinClass(OrderCategory.class);
                KSerializer serializerNullable4 = BuiltinSerializersKt.getNullable(OrderCategorySerializer.INSTANCE);
                KSerializer[] serializerArr4 = new KSerializer[0];
                return new ContextualSerializer(classReferenceOf4, serializerNullable4, serializerArr4);
            case 26:
                ClassReference classReferenceOf5 = Reflection.getOrCreateKotlinClass(TimeInForce.class);
                KSerializer serializerNullable5 = BuiltinSerializersKt.getNullable(TimeInForceSerializer.INSTANCE);
                KSerializer[] serializerArr5 = new KSerializer[0];
                return new ContextualSerializer(classReferenceOf5, serializerNullable5, serializerArr5);
            case 27:
                // Kinds 27 and 28, and any other value, give a contextual OffsetDateTime
                // serializer with no fallback, so they depend on one being registered in the
                // serializers module.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 28:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            default:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
        }
    }
}

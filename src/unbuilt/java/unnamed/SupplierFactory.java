/*
 * A Function0 factory whose output is chosen by a selector byte fixed at construction. Each invoke
 * builds or fetches the object for that selector: mostly kotlinx.serialization serializers for
 * transaction, Tron, order book and TVM stack models, but also a base URL string, a Typography
 * built from defaults, a sealed Unary serializer, and KeyAgreementSigner and KeystoreCrypto
 * objects.
 */
package unnamed;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.peldevex.wallet.data.events.tx.db.TxDatabase_Impl;

import io.quarazo.models.TronTransactionsList;
import io.garvora.models.Transaction;
import io.garvora.models.TransactionType;
import io.garvora.models.TrustType;
import io.garvora.models.TvmStackRecord;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;

public final class SupplierFactory implements Function0 {
    public final byte selector;
    /**
     * The selector is a signed byte, so values 29 to 127 and all negative values reach the default
     * branch.
     */
    public SupplierFactory(byte selector) {
        this.selector = selector;
    }
    /**
     * The database argument is not kept. This constructor only fixes selector 25, so invoke
     * returns a new KeystoreCrypto.
     */
    public SupplierFactory(TxDatabase_Impl database) {
        this.selector = (byte) 25;
    }

    @Override
    public final Object invoke() {
        // Many branches build a new object on every call, and selector 27 throws instead of
        // returning.
        switch (selector) {
            case 0:
                return Transaction.createSerializer();
            case 1:
                return Transaction.createNestedSerializer();
            case 2:
                return TransactionType.createSerializer();
            case 3:
                // Reads the base-URL system property on each call and falls back to the built-in
                // default when it is unset.
                return System.getProperties().getProperty(
                        "io.garvora.baseUrl", "https://api.example.com/tk-perps/public-api/v1");
            case 4:
                return new KeyAgreementSigner(new byte[32]);
            case 5:
                // Cases 5 to 11, 14, 16, 17, 19 and 20 wrap an element serializer in
                // ArrayListSerializer to get a list serializer.
                return new ArrayListSerializer(TronKeySerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(TronAccountFrozenSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(FrozenV2Serializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(TronUnFrozenV2Serializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(TronAccountSerializer.INSTANCE);
            case 10:
                return new ArrayListSerializer(TronPermissionSerializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(TronVoteSerializer.INSTANCE);
            case 12:
                return new KeyValueSerializer(StringSerializer.INSTANCE, AmountSerializer.INSTANCE, (byte) 1);
            case 13:
                return new ModelSerializer();
            case 14:
                return new ArrayListSerializer(TronRetSerializer.INSTANCE);
            case 15:
                return TronTransactionsList.createSerializer();
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(TronContractSerializer.INSTANCE);
            case 18:
                // Contextual serializer for OffsetDateTime with no fallback and no type-argument
                // serializers. The concrete serializer must therefore be registered in the
                // serializers module in use.
                return new ContextualSerializer(
                        Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 19:
                return new ArrayListSerializer(OrderBookLevelSerializer.INSTANCE);
            case 20:
                // Same list serializer as case 19, built as a separate instance.
                return new ArrayListSerializer(OrderBookLevelSerializer.INSTANCE);
            case 21:
                return TrustType.createSerializer();
            case 22:
                return TvmStackRecord.createNestedSerializer();
            case 23:
                return TvmStackRecord.createSerializer();
            case 24:
                return TvmStackRecord.Type.createSerializer();
            case 25:
                return new KeystoreCrypto((byte) 0);
            case 26:
                TextStyle h = TypographyDefaults.headlineLarge;
                TextStyle h2 = TypographyDefaults.headlineMedium;
                TextStyle h3 = TypographyDefaults.headlineSmall;
                TextStyle t = TypographyDefaults.titleLarge;
                TextStyle t2 = TypographyDefaults.titleMedium;
                TextStyle t3 = TypographyDefaults.titleSmall;
                TextStyle l = TypographyDefaults.labelLarge;
                TextStyle l2 = TypographyDefaults.labelMedium;
                TextStyle l3 = TypographyDefaults.labelSmall;
                TextStyle d = TypographyDefaults.displayLarge;
                TextStyle d2 = TypographyDefaults.displayMedium;
                TextStyle d3 = TypographyDefaults.displaySmall;
                TextStyle b = TypographyDefaults.bodyLarge;
                TextStyle b2 = TypographyDefaults.bodyMedium;
                TextStyle b3 = TypographyDefaults.bodySmall;
                // The fifteen default text styles are passed twice in the same order, filling all
                // thirty arguments.
                return new Typography(
                        h,
                        h2,
                        h3,
                        t,
                        t2,
                        t3,
                        l,
                        l2,
                        l3,
                        d,
                        d2,
                        d3,
                        b,
                        b2,
                        b3,
                        h,
                        h2,
                        h3,
                        t,
                        t2,
                        t3,
                        l,
                        l2,
                        l3,
                        d,
                        d2,
                        d3,
                        b,
                        b2,
                        b3);
            case 27:
                // Selector 27 never yields a value; invoking it always throws with the
                // no-typography message.
                throw new IllegalStateException("No AppTypography provided");
            case 28:
                // Builds a sealed serializer for Unary with the subclasses UnarySuccessorOp and
                // UnaryZero, listed in the same order as their serializers below. UnaryZero is
                // serialized through an EnumSerializer holding its single INSTANCE.
                TypeInfo typeInfo = Reflection.getOrCreateKotlinClass(PolymorphicMessage.class);
                TypeInfo[] subSupers =
                        new TypeInfo[] {
                            Reflection.getOrCreateKotlinClass(UnarySuccessorOp.class),
                            Reflection.getOrCreateKotlinClass(UnaryZero.class)
                        };
                UnaryZero unaryZero = UnaryZero.INSTANCE;
                EnumSerializer unaryDescriptor =
                        new EnumSerializer(
                                "unary_zero", unaryZero, new Annotation[] {new ObjectType((byte) 10)});
                return new SealedSerializer(
                        "org.ton.hashmap.Unary",
                        typeInfo,
                        subSupers,
                        new KSerializer[] {UnarySuccessorOpSerializer.INSTANCE, unaryDescriptor},
                        new Annotation[] {new ObjectType((byte) 10)});
            default:
                // Every selector not matched above returns the companion serializer of
                // PolymorphicMessage.
                return PolymorphicMessage.Companion.serializer();
        }
    }
}

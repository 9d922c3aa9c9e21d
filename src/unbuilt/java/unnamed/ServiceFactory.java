/*
 * Builds one dependency per invoke, chosen by the type byte. The choices are HTTP clients, a
 * Boolean flag from the Koin root scope, a base URL string, and kotlinx serialization serializers
 * for list, enum and contextual types. The client cases build a new OkHttpClient on every call.
 * Bytes without a case, from 29 upward and negatives, fall to the default MarginMode serializer.
 */
package unnamed;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.walletconnect.android.internal.common.KoinApplicationKt;
import com.walletconnect.android.internal.common.di.AndroidCommonDITags;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function0;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

public final class ServiceFactory implements Function0 {
    /**
     * Chooses the branch in invoke; several values share a branch, such as 11, 12 and 22, or 23
     * and 24.
     */
    public final byte type;

    public ServiceFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // A builder with no settings changed gives a client with OkHttp defaults, like the
                // no-argument constructor used in case 1.
                OkHttpClient.Builder clientConfigBuilder = new OkHttpClient.Builder();
                return clientConfigBuilder.build();
            case 1:
                OkHttpClient apiClient3 = new OkHttpClient();
                return new ApiClientAdapter(apiClient3);
            case 2:
                // Reads the Boolean registered under the ENABLE_AUTHENTICATE qualifier from the
                // root scope of the Koin instance returned by getWcKoinApp; getClass makes a null
                // result throw NullPointerException instead of returning it.
                Koin koin = KoinApplicationKt.getWcKoinApp().getKoin();
                Qualifier qualifier = QualifierKt.named(AndroidCommonDITags.ENABLE_AUTHENTICATE);
                Boolean enableAuthenticate = (Boolean) koin.getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(Boolean.class), qualifier, null);
                enableAuthenticate.getClass();
                return enableAuthenticate;
            case 3:
                // Base URL comes from the io.garvora.baseUrl system property, with the localhost
                // default when the property is unset.
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 4:
                // A list whose elements use the contextual serializer registered for
                // ConnectionType4, falling back to its companion serializer when none is
                // registered.
                return new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(ConnectionType4.class), ConnectionType4.Companion.serializer(), new KSerializer[0]));
            case 5:
                // Cases 5 and 7 both return a list-of-strings serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(OnrampOfferSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(OnrampMethodSerializer.INSTANCE);
            case 9:
                // A contextual serializer checks the SerializersModule first and uses the given
                // default only when the module has no entry; cases 9, 17 and 20 build the same
                // AssetInfo3 serializer.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetInfo3.class), AssetInfo3.Companion.serializer(), new KSerializer[0]);
            case 10:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OnrampOrderStatus.class), OnrampOrderStatus.Companion.serializer(), new KSerializer[0]);
            case 11:
            case 12:
            case 22:
                // With a null default, OffsetDateTime values can be encoded or decoded only when
                // the module registers a contextual serializer for OffsetDateTime.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 13:
                // Names match OnrampOrderStatus.values() by position, so the nine strings must
                // stay in the enum's declaration order; each null entry means that constant
                // carries no extra annotations.
                return EnumsKt.createMarkedEnumSerializer("io.exchangeapi.models.OnrampOrderStatus", OnrampOrderStatus.values(), new String[]{"created", "awaiting_payment", "payment_received", "funds_sent", "completed", "failed", "cancelled", "expired", "refunded"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            case 14:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ConnectionType4.class), ConnectionType4.Companion.serializer(), new KSerializer[0]);
            case 15:
                return new ArrayListSerializer(OnrampLimitSerializer.INSTANCE);
            case 16:
                return new TupleSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, (byte) 1);
            case 17:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetInfo3.class), AssetInfo3.Companion.serializer(), new KSerializer[0]);
            case 18:
                // Cases 18, 19, 25, 27, 28 and the default wrap their fallback with getNullable,
                // so a null value is written as null rather than failing.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ConnectionType4.class), BuiltinSerializersKt.getNullable(ConnectionType4.Companion.serializer()), new KSerializer[0]);
            case 19:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetInfo3.class), BuiltinSerializersKt.getNullable(AssetInfo3.Companion.serializer()), new KSerializer[0]);
            case 20:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetInfo3.class), AssetInfo3.Companion.serializer(), new KSerializer[0]);
            case 21:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ConnectionType4.class), ConnectionType4.Companion.serializer(), new KSerializer[0]);
            case 23:
            case 24:
                return new ArrayListSerializer(OnrampAssetSerializer.INSTANCE);
            case 25:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OnrampOrder.class), BuiltinSerializersKt.getNullable(OnrampOrder.Companion.serializer()), new KSerializer[0]);
            case 26:
                return new ArrayListSerializer(QuoteEntrySerializer.INSTANCE);
            case 27:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(FeeDetails.class), BuiltinSerializersKt.getNullable(FeeDetailsSerializer.INSTANCE), new KSerializer[0]);
            case 28:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(DetailsModel.class), BuiltinSerializersKt.getNullable(DetailsModelSerializer.INSTANCE), new KSerializer[0]);
            default:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(MarginMode.class), BuiltinSerializersKt.getNullable(MarginModeSerializer.INSTANCE), new KSerializer[0]);
        }
    }
}

/*
 * Returns one of thirty branches' values on each invoke call, chosen by the variant byte set at
 * construction. The values include enum and list serializers for kotlinx.serialization, other
 * model serializers, base URL strings read from a system property, a font resource key, a constant
 * false, and two Android SQLite methods looked up by reflection. Variants 0 to 28 each have a
 * case, and every other byte value falls to the default. Nothing is cached, so each call repeats
 * its work.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import io.quarazo.models.GaslessV2Chain;
import io.garvora.apis.GaslessApi;
import io.garvora.models.ExtraCurrencies;
import io.garvora.models.GaslessConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class LazyConstants implements Function0 {
    /**
     * Fixed at construction. It selects the branch in invoke, so one instance always yields the
     * same kind of value.
     */
    public final byte variant;

    public LazyConstants(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        // Used only by variants 18 and 19. It stays null when their reflective lookup fails.
        Method method = null;
        switch (this.variant) {
            case 0:
                // Serial names pair with AssetInfo3.values() by position, so the six names must
                // follow the enum's declaration order. The annotation array needs one entry, here
                // null, per constant.
                return EnumsKt.createMarkedEnumSerializer("io.exchangeapi.models.ExchangeMerchantSlug", AssetInfo3.values(), new String[]{"mercuryo", "transak", "moonpay", "avanchange", "changelly", "wallet"}, new Annotation[][]{null, null, null, null, null, null});
            case 1:
                // Same pairing by position with ConnectionType4.values(): twelve names and twelve
                // null annotation slots.
                return EnumsKt.createMarkedEnumSerializer("io.exchangeapi.models.ExchangePaymentMethodType", ConnectionType4.values(), new String[]{"card", "card_mir", "apple_pay", "google_pay", "paypal", "sepa", "venmo", "revolut", "pix", "volt", "p2p", "ach"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null});
            case 2:
                // ContextualSerializer uses a serializer registered for AssetInfo3 in the
                // serializers module when there is one, and AssetInfo3's own serializer otherwise.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetInfo3.class), AssetInfo3.Companion.serializer(), new KSerializer[0]);
            case 3:
                return ExtraCurrencies.childSerializer();
            case 4:
                // Variants 4, 5, 6 and 8 all return the AssetType companion's serializer.
                return AssetType.Companion.serializer();
            case 5:
                return AssetType.Companion.serializer();
            case 6:
                return AssetType.Companion.serializer();
            case 7:
                // A plain EnumSerializer, so each constant is serialized under its own Kotlin name
                // rather than a listed serial name.
                return new EnumSerializer("com.peldevex.chainkit.core.chain.model.transaction.Fee.Priority", FeePriority.values());
            case 8:
                return AssetType.Companion.serializer();
            case 9:
                // Variants 9, 10 and 20 read the same io.garvora.baseUrl property, so setting it
                // overrides all three. Only their fallbacks differ.
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 10:
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:8888");
            case 11:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 12:
                return new ArrayListSerializer(FiatCategoryItemsInnerSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(FiatItemSerializer.INSTANCE);
            case 16:
                return Boolean.FALSE;
            case 17:
                // requireNonNull turns a null set from ResourceSets.setOf into a
                // NullPointerException right here.
                return new ParsedSetKey("font:roboto_mono", Objects.requireNonNull(ResourceSets.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/ui.theme.resources/font/roboto_mono.ttf", -1L, -1L))));
            case 18:
                // Reflection failures leave the result null.
                try {
                    // A null parameter-type array looks up the no-argument method. setAccessible
                    // lets it be called despite its access modifier.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable th) {
                }
                return method;
            case 19:
                try {
                    // Reads the method held in endsWith.threadSessionMethod, then looks up
                    // beginTransaction on that method's return type.
                    Method threadSession = (Method) endsWith.threadSessionMethod.getValue();
                    if (threadSession != null) {
                        Class<?> returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            // Only the exact four-parameter signature (int,
                            // SQLiteTransactionListener, int, CancellationSignal) matches. Any
                            // failed lookup throws, and the catch leaves method null.
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th) {
                }
                return method;
            case 20:
                return System.getProperties().getProperty("io.garvora.baseUrl", "https://api.example.com/tk-perps/public-api/v1");
            case 21:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
                return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 24:
                return new EnumSerializer("io.ktor.util.date.Month", Month.values());
            case 25:
                return GaslessApi.childSerializer();
            case 26:
                return io.quarazo.apis.GaslessApi.childSerializer();
            case 27:
                return GaslessConfig.childSerializer();
            case 28:
                return GaslessV2Chain.stringListSerializer();
            // Reached for variant 29 and for every byte value without a case, negatives included.
            default:
                return GaslessV2Chain.assetListSerializer();
        }
    }
}

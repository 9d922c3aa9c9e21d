/*
 * Supplies one of many values, mostly kotlinx.serialization serializers, chosen by the kind byte
 * fixed at construction; invoke switches on that byte and builds or fetches the value on every
 * call. Most kinds return a serializer for a model, a route object, an enum, a list or a map. A
 * few return something else: an event logger component, a base URL from a system property, Unit,
 * or a slice of data from a BufferWriter. Any kind without a case falls through to
 * WithdrawStakeAction.a().
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.peldevex.deposit.screens.method.RampAsset;
import com.peldevex.tonkeeper.manager.widget.WidgetManager;

import io.garvora.models.WalletDNS;
import io.garvora.models.WalletPlugin;
import io.garvora.models.Wallets;
import io.garvora.models.WalletsByPublicKey;
import io.garvora.models.WalletsByPublicKeys;
import io.garvora.models.WithdrawStakeAction;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletSerializerProvider implements Function0 {

    public final byte kind;

    public WalletSerializerProvider(HashOwner owner) {
        // This constructor always selects kind 5, the BufferWriter case.
        this.kind = 5;
    }

    public WalletSerializerProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 3, 6, 9 and 10 return the static a() of WalletDNS, WalletPlugin,
                // Wallets, WalletsByPublicKey and WalletsByPublicKeys respectively.
                return WalletDNS.a();
            case 1:
                ModuleEntry defaults = ModuleRegistry.DEFAULT;
                // Kind 1 reads eventLogger from the components of BroadcasterDefaults' instance;
                // the cast fails with ClassCastException if the component is not a
                // WalletEventLogger.
                return (WalletEventLogger) BroadcasterDefaults.getInstance().components.eventLogger;
            case 2:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Kind 2 builds an nw7 from two String serializers and byte 1.
                return new nw7(stringSerializer, stringSerializer, (byte) 1);
            case 3:
                return WalletPlugin.a();
            case 4:
                // Kind 4 returns a list serializer whose elements use
                // WalletAccountSerializer.INSTANCE.
                return new ArrayListSerializer(WalletAccountSerializer.INSTANCE);
            case 5:
                BufferWriter buffer = new BufferWriter();
                // Kind 5 makes four writes with first arguments 1, 0, 0, 0 and second arguments 1,
                // 8, 8, 15. Those second arguments sum to 32, the count that take keeps from the
                // built data.
                buffer.write(1, 1);
                buffer.write(0, 8);
                buffer.write(0, 8);
                buffer.write(0, 15);
                return buffer.build().data().take(32);
            case 6:
                return Wallets.a();
            case 7:
                // Kinds 7 and 8 both read the io.garvora.baseUrl system property, using the
                // localhost default when it is unset.
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 8:
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 9:
                return WalletsByPublicKey.a();
            case 10:
                return WalletsByPublicKeys.a();
            case 11:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                TransportSerializer transport = TransportSerializer.transport;
                // Kind 11 returns a contextual serializer for Map. Its fallback is a nullable nw7
                // of String and TransportSerializer.transport, and the array gives those two as
                // the type-argument serializers.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Map.class), BuiltinSerializersKt.getNullable(new nw7(stringSerializer2, transport, (byte) 1)), new KSerializer[]{stringSerializer2, transport});
            case 12:
                // Kind 12 returns a serializer for lists of strings.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 13:
                // Kinds 13 and 14 return WidgetManager.b() and WidgetManager.a() respectively.
                return WidgetManager.b();
            case 14:
                return WidgetManager.a();
            case 15:
                // Kinds 15, 16, 22, 23 and 26 each return an object serializer that pairs a fully
                // qualified serial name with a singleton route instance and no annotations.
                return new ObjectSerializer("com.peldevex.deposit.multicoin.WithdrawMulticoinRoutes.Confirm", MulticoinConfirmRoute.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("com.peldevex.deposit.multicoin.WithdrawMulticoinRoutes.Scanner", MulticoinScannerRoute.INSTANCE, new Annotation[0]);
            case 17:
                // Kinds 17 and 18 return identical contextual serializers for OffsetDateTime with
                // no fallback, so the actual serializer must come from the serializers module in
                // use.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 18:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 19:
                // Kind 19 returns Unit rather than a serializer.
                return Unit.INSTANCE;
            case 20:
                // Kinds 20, 24 and 27 all return the RampAsset companion serializer.
                return RampAsset.Companion.serializer();
            case 21:
                // Kinds 21 and 28 return the companion serializers of AssetType2 and
                // WithdrawTarget.
                return AssetType2.Companion.serializer();
            case 22:
                return new ObjectSerializer("com.peldevex.deposit.WithdrawRoutes.Ramp", RampRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("com.peldevex.deposit.WithdrawRoutes.Scanner", ScannerRoute.INSTANCE, new Annotation[0]);
            case 24:
                return RampAsset.Companion.serializer();
            case 25:
                ConnectSource[] connectSourceArr3 = ConnectSource.values();
                // Kind 25 passes the ConnectSource constants to an enum serializer.
                return new EnumSerializer("com.peldevex.bus.generated.Events.SendNative.SendNativeFrom", connectSourceArr3);
            case 26:
                return new ObjectSerializer("com.peldevex.deposit.WithdrawRoutes.SendConfirm", SendConfirm.INSTANCE, new Annotation[0]);
            case 27:
                return RampAsset.Companion.serializer();
            case 28:
                return WithdrawTarget.Companion.serializer();
        }
        // Any other kind, including negative byte values, reaches this return.
        return WithdrawStakeAction.a();
    }
}

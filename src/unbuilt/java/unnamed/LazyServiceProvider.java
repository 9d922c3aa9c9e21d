/*
 * Zero-argument supplier whose kind byte picks one value to produce on each invoke. The values
 * include state holders, serializers, constants, default screen objects, a loaded platform key
 * store, and a Shapes set for any kind above 28. Most branches create a new object on every call,
 * so a caller that needs a single shared value has to cache the result itself.
 */
package unnamed;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.walletconnect.android.pulse.domain.SendEventUseCase;
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen;
import com.peldevex.tonkeeper.ui.screen.send.main.SendViewModel;

import io.garvora.models.SendBlockchainMessageRequest;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazyServiceProvider implements Function0 {
    public final byte kind;

    public LazyServiceProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
    return new ReferenceTracker(new ConfigHolder((byte) 1));
            case 1:
    // A JVM system property, when set, overrides the built-in default base URL.
    return System.getProperties().getProperty("io.garvora.baseUrl", "https://api.example.com/tk-perps/public-api/v1");
            case 2:
    return new ScrollableStateImpl(0);
            case 3:
    // Kinds 3 and 6 both return 4, kinds 4 and 7 both return 1, and kind 5 returns a fixed key
    // string.
    return 4;
            case 4:
    return 1;
            case 5:
    return "section_header";
            case 6:
    return 4;
            case 7:
    return 1;
            case 8:
    // A new snapshot state starting as an empty string; under structural equality, writing an
    // equal string does not count as a change.
    return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
    return new ArrayListSerializer(LinkSerializer.INSTANCE);
            case 10:
    return new LongState(1L);
            case 11:
    // Kind 11 yields null, as can kind 28, so callers must accept a null result.
    return null;
            case 12:
    return new StateHolder();
            case 13:
    return new StateModel();
            case 14:
    return new CoinAmountState();
            case 15:
    return SendBlockchainMessageRequest.b();
            case 16:
    return SendBlockchainMessageRequest.a();
            case 17:
    // Kinds 17 and 18 produce Unit.
    Unit unit = Unit.INSTANCE;
    return unit;
            case 18:
    Unit unit2 = Unit.INSTANCE;
    return unit2;
            case 19:
    return SendEventUseCase.a();
            case 20:
    return SendScreen.createDefault();
            case 21:
    return new ArrayListSerializer(SignedTransactionSerializer.INSTANCE);
            case 22:
    return new ArrayListSerializer(SentTransactionSerializer.INSTANCE);
            case 23:
    return SendViewModel.createDefault();
            case 24:
    return Codecs.of(new ValueProvider((byte) 18));
            case 25: {
    Iterator iterator;
    try {
        // The service list comes from one fixed entry; any failure creating it is rethrown as
        // ServiceConfigurationError carrying the original cause.
        iterator = Arrays.asList(new ServiceEntry[]{new ServiceEntry()}).iterator();
    } catch (Throwable th) {
        throw new ServiceConfigurationError(th.getMessage(), th);
    }
    // The iterator is drained into an immutable list, here holding exactly that one entry.
    return TextFieldComponents.immutableList(SequenceUtils.toList(BaseWrapper2.asSequence(iterator)));
            }
            case 26: {
    Iterator iterator;
    try {
        iterator = Arrays.asList(new ServiceEntry2[]{new ServiceEntry2()}).iterator();
    } catch (Throwable th) {
        throw new ServiceConfigurationError(th.getMessage(), th);
    }
    return TextFieldComponents.immutableList(SequenceUtils.toList(BaseWrapper2.asSequence(iterator)));
            }
            case 27:
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KeyValueSerializer(stringSerializer, ValueSerializer.INSTANCE, (byte) 1);
            case 28:
    try {
        // Opens the Android keystore provider; load(null) must run before the store is used and
        // needs no password for this provider.
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        instance.load(null);
        return instance;
    } catch (Throwable th) {
        // Any failure, such as the provider being unavailable, is logged and returned as null
        // rather than thrown.
        AppLogger.INSTANCE.logError(th);
        return null;
    }
            default:
    // Every kind outside 0 to 28 lands here and gets a Shapes built from the five shape tokens,
    // smallest to largest.
    return new Shapes(ShapeTokens.extraSmall, ShapeTokens.small, ShapeTokens.medium, ShapeTokens.large, ShapeTokens.extraLarge);
        }
}
}

/*
 * A zero-argument callback that switches on a kind byte to run one of thirty behaviours against
 * one captured receiver, cast to the type that case expects. Several cases forward to a screen's
 * static lazyValue, some build Koin parameters, some finish a fragment or flip state, and the rest
 * compute values such as a filtered currency list, an event key, a purchase Uri or an XOR result.
 * If the receiver's type does not match the kind, the cast throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import android.net.Uri;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.fragment.app.Fragment;

import com.valtatix.walletkit.client.WalletKit$WalletDelegate;
import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.dapp.screens.session.WcNetworksFragment;
import com.peldevex.dapp.screens.session.WcSessionFragment;
import com.peldevex.deposit.WithdrawFragment;
import com.peldevex.deposit.multicoin.WithdrawMulticoinFragment;
import com.peldevex.icu.Coins;
import com.peldevex.legacy.enteties.WalletPurchaseMethodEntity;
import com.peldevex.portfolio.screens.list.WalletsListFragment;
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectSignMessageValidationKt;
import com.peldevex.tonkeeper.ui.screen.init.step.WordsScreen;
import com.peldevex.tonkeeper.ui.screen.staking.unstake.confirm.UnStakeConfirmFragment;
import com.peldevex.tonkeeper.ui.screen.stories.w5.W5StoriesScreen;
import com.peldevex.tonkeeper.ui.screen.token.viewer.list.holder.W5BannerHolder;
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectSafeModeDialog;
import com.peldevex.tonkeeper.ui.screen.wallet.manage.TokensManageScreen;
import com.peldevex.tonkeeper.worker.WidgetUpdaterWorker;
import com.peldevex.wallet.api.entity.ConfigEntity;
import com.peldevex.wallet.data.core.entity.SignRequestEntity;
import com.peldevex.wallet.data.events.tx.model.TxEvent;

import java.math.MathContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.parameter.ParametersHolderKt;
import androidx.compose.runtime.MutableState;

public final class LambdaDispatcher2 implements Function0 {
    public final byte kind;
    /**
     * The only captured value; every case reads it through its own cast, and case 26 also accepts
     * null.
     */
    public final Object receiver;

    public LambdaDispatcher2(Object obj, byte b) {
        this.kind = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // Only case 15 sets and reads this.
        boolean z;
        byte b = this.kind;
        Object obj2 = this.receiver;
        // Kinds 0 to 28 are listed; any other value, including negative bytes, runs the default
        // WordsScreen getter.
        switch (b) {
            // Cases 0, 1, 7, 13, 14 and 25, like the default, return whatever the receiver class's
            // static lazyValue returns for the receiver.
            case 0:
                return TokensManageScreen.lazyValue((TokensManageScreen) obj2);
            case 1:
                return TonConnectSafeModeDialog.lazyValue((TonConnectSafeModeDialog) obj2);
            case 2:
                return TonConnectSignMessageValidationKt.validateSignRequest((SignRequestEntity) obj2);
            case 3:
                ((PerpsTradeViewModel) obj2).sendAction(UnitEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Puts the pair's first and second currencies in a list and keeps those whose
                // chain is not FIAT. A fiat and crypto pair yields just the crypto currency; two
                // fiats yield an empty list.
                WalletCurrency[] walletCurrencyArr = new WalletCurrency[2];
                PairValue pairValue = (PairValue) obj2;
                walletCurrencyArr[0] = pairValue.first;
                walletCurrencyArr[1] = pairValue.second;
                Iterable currencies = ListUtils.listOf(walletCurrencyArr);
                ArrayList arrayList = new ArrayList();
                for (Object next : currencies) {
                    if (!(((WalletCurrency) next).chain instanceof WalletCurrency.Chain.FIAT)) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            case 5:
                AmountSource request = (AmountSource) obj2;
                MathContext mathContext = Coins.DEFAULT_MATH_CONTEXT;
                String currencyCode = request.currencyCode;
                // Hands the token amount's value and the request's currency code to
                // CoinUtils.parseLenient and returns its result.
                return CoinUtils.parseLenient(request.token.amount.value(), currencyCode);
            case 6:
                TxEvent txEvent = (TxEvent) obj2;
                // Events on the TON constant are keyed by their bare hash; any other chain is
                // prefixed, e.g. a chain printing as X with hash abc gives X:abc.
                return txEvent.blockchain == BlockchainAddress2.TON ? txEvent.hash : txEvent.blockchain + ":" + txEvent.hash;
            case 7:
                return UnStakeConfirmFragment.lazyValue((UnStakeConfirmFragment) obj2);
            case 8:
                // The client must be a CameraInfoSource; the result is true when its quirk set
                // contains UltraWideFlashCaptureUnderexposureQuirk.
                return ((CameraInfoSource) ((ClientHolder2) obj2).client).getQuirks().contains(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 9:
                // Writes Unit into the trigger state and returns that same Unit.
                RefreshSignal refreshSignal = (RefreshSignal) obj2;
                Unit unit = Unit.INSTANCE;
                ((MutableState) refreshSignal.trigger).setValue(unit);
                return unit;
            case 10:
                return ViewModelLazyKt.b((Fragment) obj2);
            case 11:
                // With a store, returns the item kept under the view model's key and creates and
                // stores one on first use, so later calls get the same object; with no store,
                // every call makes a new ScopedItem.
                ScopedViewModel scopedViewModel = (ScopedViewModel) obj2;
                ReferenceStore referenceStore = scopedViewModel.store;
                if (referenceStore != null) {
                    Object key = scopedViewModel.key;
                    LinkedHashMap linkedHashMap = referenceStore.entries;
                    Object item = linkedHashMap.get(key);
                    if (item == null) {
                        item = new ScopedItem();
                        linkedHashMap.put(key, item);
                    }
                    return (ScopedItem) ((ScopedItemFactory) item);
                }
                return new ScopedItem();
            case 12:
                // Cases 12, 23 and 28 wrap a single value in Koin parameters: here the receiver's
                // argument, in the others the receiver itself.
                return ParametersHolderKt.parametersOf(((ArgumentSource) obj2).argument);
            case 13:
                return W5BannerHolder.lazyValue((W5BannerHolder) obj2);
            case 14:
                return W5StoriesScreen.lazyValue((W5StoriesScreen) obj2);
            case 15:
                // Records whether the delegate has a session-authenticate handler, wraps both in
                // an adapter, and installs that adapter on the inner object of the static sign
                // client instance.
                WalletConnectBridge walletConnectBridge = (WalletConnectBridge) obj2;
                WalletKit$WalletDelegate walletDelegate = walletConnectBridge.eventBus;
                walletDelegate.getClass();
                if (walletDelegate.getOnSessionAuthenticate() != null) {
                    z = true;
                } else {
                    z = false;
                }
                WalletDelegateAdapter walletDelegateAdapter = new WalletDelegateAdapter(walletDelegate, z, (byte) 12);
                com.valtatix.sign.client.a signClient = com.valtatix.sign.client.a.b;
                signClient.getClass();
                signClient.a.setWalletDelegate(walletDelegateAdapter);
                return Unit.INSTANCE;
            case 16:
                // Builds a purchase Uri from the method's button URL template using case-sensitive
                // replacements.
                WalletPurchaseMethodEntity walletPurchaseMethodEntity = (WalletPurchaseMethodEntity) obj2;
                String address = walletPurchaseMethodEntity.wallet.address;
                String urlTemplate = walletPurchaseMethodEntity.method.button.url;
                String currency = walletPurchaseMethodEntity.currency;
                ConfigEntity configEntity = walletPurchaseMethodEntity.config;
                urlTemplate.getClass();
                address.getClass();
                currency.getClass();
                configEntity.getClass();
                // {ADDRESS} becomes the wallet address, {CUR_FROM} the currency and {CUR_TO} a
                // fixed code; e.g. x?a={ADDRESS}&f={CUR_FROM} with address A and currency USD
                // becomes x?a=A&f=USD.
                String url = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(urlTemplate, "{ADDRESS}", address, false), "{CUR_FROM}", currency, false), "{CUR_TO}", "TON", false);
                // Only URLs containing TX_ID take this step: {TX_ID} becomes a prefixed random
                // UUID, =TON& becomes =TONCOIN&, and a signature parameter is appended.
                if (StringsKt.contains(url, "TX_ID", false)) {
                    // The signature is the hex of RandomBytes.digest applied to the UTF-8 bytes of
                    // the address joined with a secret from the config.
                    byte[] bytes = StringConcat.concat(address, configEntity.mercuryoSecret).getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    String hex = HexCodec.toHex(RandomBytes.digest(bytes));
                    url = StringUtils2.concat(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(url, "{TX_ID}", "mercuryo_" + UUID.randomUUID(), false), "=TON&", "=TONCOIN&", false), "&signature=", hex);
                }
                return Uri.parse(url);
            case 17:
                PlaylistHolder playlistHolder = (PlaylistHolder) obj2;
                // Selects the current item by its id; nothing happens when there is no current
                // item or its id is null.
                AccountItem2 accountItem2 = (AccountItem2) playlistHolder.currentItem.getValue();
                if (accountItem2 != null) {
                    String id = accountItem2.id;
                    if (id != null) {
                        playlistHolder.controller.select(id);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                MaskedValue maskedValue = (MaskedValue) obj2;
                // Returns a new value holding the XOR of the seed's value and the current mask
                // value, e.g. 12 XOR 10 gives 6; XOR-ing the result with the same mask again gives
                // back the seed's value.
                BigIntegerValue2 seedValue = BigIntegers.of(maskedValue.seed);
                BigIntegerValue2 bigIntegerValue2 = (BigIntegerValue2) maskedValue.mask.getValue();
                bigIntegerValue2.getClass();
                return new BigIntegerValue2(Objects.requireNonNull(seedValue.value.xor(bigIntegerValue2.value)));
            case 19:
                int i = WalletsListFragment.$stable;
                ((WalletsListFragment) obj2).finish();
                return Unit.INSTANCE;
            case 20:
                MutableStateFlow expanded = ((SubscriptionViewModel) obj2).expanded;
                // Toggles the expanded flag, e.g. false becomes true; the current value must be
                // non-null.
                expanded.setValue(Boolean.valueOf(!((Boolean) expanded.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Sets the captured boolean holder to true, so the code that owns the holder can see
            // that this ran.
            case 21:
                ((Ref.BooleanRef) obj2).element = true;
                return Unit.INSTANCE;
            case 22:
                int i2 = WcNetworksFragment.$stable;
                ((WcNetworksFragment) obj2).finish();
                return Unit.INSTANCE;
            case 23:
                int i3 = WcSessionFragment.$stable;
                return ParametersHolderKt.parametersOf((DappConnectRequest) obj2);
            case 24:
                int i4 = WcSessionFragment.$stable;
                ((WcSessionFragment) obj2).finish();
                return Unit.INSTANCE;
            case 25:
                return WidgetUpdaterWorker.lazyValue((WidgetUpdaterWorker) obj2);
            case 26:
                // A null listener is allowed and simply skipped.
                WalletEventListener walletEventListener = (WalletEventListener) obj2;
                int i5 = WithdrawFragment.$stable;
                if (walletEventListener != null) {
                    walletEventListener.onRechargeBattery();
                }
                return Unit.INSTANCE;
            case 27:
                int i6 = WithdrawMulticoinFragment.$stable;
                ((WithdrawMulticoinFragment) obj2).finish();
                return Unit.INSTANCE;
            case 28:
                return ParametersHolderKt.parametersOf((JettonRepository) obj2);
            default:
                return WordsScreen.lazyValue((WordsScreen) obj2);
        }
    }
}

/*
 * Turns two-argument callbacks into actions sent to a CameraFrame. The type byte fixed at
 * construction decides how the arguments are cast and which action is built. Each branch
 * dispatches exactly one action and returns Unit. Types 0 and 1 build BuyWithCrypto, 2 builds
 * SelectCurrency, 3 and 4 build Details2, and 5 and every other value build RampAction.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.deposit.screens.method.RampAsset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RampCurrencyHandler implements Function2 {
    public final byte type;
    public final CameraFrame consumer;

    public RampCurrencyHandler(CameraFrame consumer, byte type) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte type = this.type;
        WalletCurrency currency = null;
        CameraFrame consumer = this.consumer;
        switch (type) {
            case 0:
                // Arguments of the wrong type throw ClassCastException, and the getClass calls
                // reject null with NullPointerException before anything is dispatched.
                RampAsset asset = (RampAsset) first;
                WalletCurrency currency1 = (WalletCurrency) second;
                asset.getClass();
                currency1.getClass();
                // BuyWithCrypto takes the currency first and the asset second, the reverse of the
                // callback's argument order.
                consumer.dispatch(new BuyWithCrypto(currency1, asset));
                return Unit.INSTANCE;
            case 1:
                asset = (RampAsset) first;
                currency1 = (WalletCurrency) second;
                asset.getClass();
                currency1.getClass();
                consumer.dispatch(new BuyWithCrypto(currency1, asset));
                return Unit.INSTANCE;
            case 2:
                String s = (String) first;
                List list = (List) second;
                // Only the list is null-checked, so a null string is passed on to SelectCurrency
                // as is.
                list.getClass();
                consumer.dispatch(new SelectCurrency(s, list));
                return Unit.INSTANCE;
            case 3:
                // Unboxing a null Integer here throws NullPointerException.
                int i = (Integer) first;
                String s1 = (String) second;
                s1.getClass();
                consumer.dispatch(new Details2(s1, i, false));
                return Unit.INSTANCE;
            case 4:
                i = (Integer) first;
                s1 = (String) second;
                s1.getClass();
                consumer.dispatch(new Details2(s1, i, false));
                return Unit.INSTANCE;
            case 5:
                asset = (RampAsset) first;
                currency1 = (WalletCurrency) second;
                asset.getClass();
                currency1.getClass();
                RampAsset.Currency currency2;
                // Only a RampAsset.Currency supplies a currency. For any other asset, currency3
                // stays null and the RampAction is built with null as its first argument.
                if (asset instanceof RampAsset.Currency) {
                    currency2 = (RampAsset.Currency) asset;
                } else {
                    currency2 = null;
                }
                WalletCurrency currency3;
                if (currency2 != null) {
                    currency3 = currency2.currency;
                } else {
                    currency3 = currency;
                }
                // RampDetails sets only the wallet currency and leaves its other four arguments
                // null, while 0xa is passed through to RampAction unchanged.
                consumer.dispatch(new RampAction(currency3, new RampDetails(currency1, null, null, null, null), 0xa));
                return Unit.INSTANCE;
            // Covers every type not matched above, which includes 6 and up as well as negative
            // bytes.
            default:
                asset = (RampAsset) first;
                currency1 = (WalletCurrency) second;
                asset.getClass();
                currency1.getClass();
                if (asset instanceof RampAsset.Currency) {
                    currency2 = (RampAsset.Currency) asset;
                } else {
                    currency2 = null;
                }
                if (currency2 != null) {
                    currency3 = currency2.currency;
                } else {
                    currency3 = currency;
                }
                consumer.dispatch(new RampAction(currency3, new RampDetails(currency1, null, null, null, null), 0xa));
                return Unit.INSTANCE;
        }
    }
}

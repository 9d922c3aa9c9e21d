/*
 * Adapts a callback that takes an address and a WalletCurrency. It reads the current RampAsset
 * from assetProvider and forwards the asset, address and currency to onAsset only when the asset
 * is non-null, always returning Unit.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.deposit.screens.method.RampAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RampAssetInvoker implements Function2 {
    public final byte mode;
    public final Function0 assetProvider;
    public final ComposeLambda onAsset;

    public RampAssetInvoker(Function0 assetProvider, ComposeLambda onAsset, byte mode) {
        this.mode = mode;
        this.assetProvider = assetProvider;
        this.onAsset = onAsset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        ComposeLambda onAsset = this.onAsset;
        Function0 assetProvider = this.assetProvider;
        String address = (String) obj;
        WalletCurrency currency = (WalletCurrency) obj2;
        switch (mode) {
            // Mode 0 requires both address and currency to be non-null; getClass throws on null.
            case 0:
                address.getClass();
                currency.getClass();
                // The provider is asked on every call, so the latest asset is used.
                RampAsset rampAsset = (RampAsset) assetProvider.invoke();
                if (rampAsset != null) {
                    onAsset.invoke(rampAsset, address, currency);
                }
                return Unit.INSTANCE;
            // Other modes check only the address, so a null currency reaches onAsset.
            default:
                address.getClass();
                RampAsset selectedAsset = (RampAsset) assetProvider.invoke();
                if (selectedAsset != null) {
                    onAsset.invoke(selectedAsset, address, currency);
                }
                return Unit.INSTANCE;
        }
    }
}

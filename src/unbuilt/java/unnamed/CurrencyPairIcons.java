/*
 * Composable lambda bodies that draw a pair of wallet currencies, with the tag byte choosing the
 * body. Tags 0 and 1 run identical code: when the composer says the group must run, each
 * currency's icon URI becomes a string, or null when absent, and is drawn at 72 through
 * IconWidgets.dialogContent, primary first; otherwise the group is skipped. Any other tag
 * delegates to WalletComponents.showCurrencyRow with both currencies.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.net.Uri;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class CurrencyPairIcons implements Function2 {
    public final byte tag;
    public final WalletCurrency primaryCurrency;
    public final WalletCurrency secondaryCurrency;

    /**
     * The int argument is ignored; this constructor always selects tag 2, the showCurrencyRow
     * branch.
     */
    public CurrencyPairIcons(WalletCurrency walletCurrency, WalletCurrency walletCurrency2, int i) {
        this.tag = (byte) 2;
        this.primaryCurrency = walletCurrency;
        this.secondaryCurrency = walletCurrency2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // walletCurrency2 holds the primary currency and walletCurrency the secondary one.
        byte b = this.tag;
        WalletCurrency walletCurrency = this.secondaryCurrency;
        WalletCurrency walletCurrency2 = this.primaryCurrency;
        switch (b) {
            case 0: {
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) (Composer) obj;
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false and changed 3 gives true. changed & 1 is passed
                // as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Uri primaryIcon = walletCurrency2.getIconUri();
                    IconWidgets.dialogContent(primaryIcon != null ? primaryIcon.toString() : null, null, 72.0f, null, null, null, null, null, null, composer, 384, 2042);
                    Uri secondaryIcon = walletCurrency.getIconUri();
                    IconWidgets.dialogContent(secondaryIcon != null ? secondaryIcon.toString() : null, null, 72.0f, null, null, null, null, null, null, composer, 384, 2042);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) obj2;
                ComposerImpl composer2 = (ComposerImpl) (Composer) obj;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Uri primaryIcon = walletCurrency2.getIconUri();
                    IconWidgets.dialogContent(primaryIcon != null ? primaryIcon.toString() : null, null, 72.0f, null, null, null, null, null, null, composer2, 384, 2042);
                    Uri secondaryIcon = walletCurrency.getIconUri();
                    IconWidgets.dialogContent(secondaryIcon != null ? secondaryIcon.toString() : null, null, 72.0f, null, null, null, null, null, null, composer2, 384, 2042);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                // The Composer argument is used, but the incoming changed value is not;
                // updateChangedFlags(1) is passed in its place.
                WalletComponents.showCurrencyRow(walletCurrency2, walletCurrency, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller picks the tag and so the branch that invoke runs.
     */
    public CurrencyPairIcons(WalletCurrency walletCurrency, WalletCurrency walletCurrency2, byte b) {
        this.tag = b;
        this.primaryCurrency = walletCurrency;
        this.secondaryCurrency = walletCurrency2;
    }
}

/*
 * A click handler that turns a chosen list item into a navigation step. By variant, it reads the
 * item, casts source to the matching state type and opens a new screen on navigator. Variant 0
 * opens BuyWithCrypto for the item's currency and the target's asset. Variant 1, and any other
 * byte, rebuilds a method or provider item with a sourceId taken from source and opens RampScreen
 * with that copy.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.deposit.screens.method.RampAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RampMappingLambda implements Function1 {
    public final byte variant;
    public final CameraFrame navigator;
    public final NavKey source;

    public RampMappingLambda(byte variant, NavKey source, CameraFrame navigator) {
        this.variant = variant;
        this.navigator = navigator;
        this.source = source;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.variant) {
            case 0: {
                // Each branch casts item and source to fixed types, so a variant paired with the
                // wrong types fails with ClassCastException.
                CryptoNetworkInfo info = (CryptoNetworkInfo) item;
                info.getClass();
                Object companion = BuyWithCrypto.Companion;
                WalletCurrency currency = info.currency;
                RampAsset asset = ((RampTarget) this.source).to;
                this.navigator.open(new BuyWithCrypto(currency, asset));
                return Unit.INSTANCE;
            }
            case 1: {
                RampMethodItem methodItem = (RampMethodItem) item;
                methodItem.getClass();
                Object companion = RampScreen.Companion;
                String sourceId = ((MethodSelectionState) this.source).sourceId;
                int id = methodItem.id;
                String title = methodItem.title;
                PaymentMethodKind method = methodItem.method;
                String description = methodItem.description;
                boolean selected = methodItem.selected;
                // The object fields are null-checked before the copy. id and selected are
                // primitives and need no check.
                title.getClass();
                method.getClass();
                description.getClass();
                // The copy repeats the item's five fields and adds the sourceId from source as its
                // sixth argument.
                RampMethodItem copy = new RampMethodItem(id, title, method, description, selected, sourceId);
                this.navigator.open(new RampScreen(copy));
                return Unit.INSTANCE;
            }
            default: {
                RampProviderItem providerItem = (RampProviderItem) item;
                providerItem.getClass();
                Object companion = RampScreen.Companion;
                String sourceId = ((ProviderSelectionState) this.source).sourceId;
                int id = providerItem.id;
                String title = providerItem.title;
                PaymentMethodKind method = providerItem.method;
                ProviderDescriptor provider = providerItem.provider;
                String description = providerItem.description;
                AmountRange range = providerItem.range;
                String note = providerItem.note;
                String link = providerItem.link;
                boolean selected = providerItem.selected;
                // note and link are not null-checked, so they may be null while the other object
                // fields may not.
                title.getClass();
                method.getClass();
                provider.getClass();
                description.getClass();
                range.getClass();
                // Same pattern as the method branch: nine item fields, then the sourceId from
                // source.
                RampProviderItem copy = new RampProviderItem(id, title, method, provider, description, range, note, link, selected, sourceId);
                this.navigator.open(new RampScreen(copy));
                return Unit.INSTANCE;
            }
        }
    }
}

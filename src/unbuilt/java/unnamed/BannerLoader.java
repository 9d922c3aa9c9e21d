/*
 * Builds a no-argument Kotlin function whose work depends on which constructor made it, and keeps
 * that constructor's arguments in four shared fields. Mode 1 requests banners through
 * WalletConfigLoader.request and maps each response item into a BannerEntity, keeping their order.
 * Modes 0 and 2 drain an optional ResourceReleaser and set Compose MutableState flags. For each
 * mode, the field slots filled by its constructor must match the casts in invoke.
 */
package unnamed;

import com.peldevex.wallet.api.entity.ActionInstanceHolder;
import com.peldevex.wallet.api.entity.BannerEntity;
import com.peldevex.wallet.api.entity.ButtonAction;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

// One class serves three callbacks; mode is fixed by the constructor used
public final class BannerLoader implements Function0 {
    /**
     * invoke runs case 0 or 1 for those values and the default case for anything else.
     */
    public final byte mode;
    /**
     * Holds SyncCallbacks in mode 0, WalletConfigLoader in mode 1 and the product-cache state in
     * mode 2.
     */
    public final Object store;
    public final Object callback;
    public final Object state;
    /**
     * In mode 0 this gates all work, in mode 1 it goes into the OptionApplier, and in mode 2 it is
     * copied into the listener state.
     */
    public final boolean flag;

    public BannerLoader(boolean flag, SyncCallbacks callbacks, ReceiptFormatterAlt receiptFormatter, MutableState listener) {
        mode = 0;
        this.flag = flag;
        this.store = callbacks;
        this.callback = receiptFormatter;
        this.state = listener;
    }

    public BannerLoader(WalletConfigLoader configLoader, WalletKey resultSink, String chain, boolean testnet) {
        mode = 1;
        this.store = configLoader;
        this.callback = resultSink;
        this.state = chain;
        this.flag = testnet;
    }

    /**
     * Unlike mode 0, the last state goes into store, and the listener goes into state.
     */
    public BannerLoader(boolean flag, ReceiptFormatterAlt receiptFormatter, MutableState listener, MutableState productCache) {
        mode = 2;
        this.flag = flag;
        this.callback = receiptFormatter;
        this.state = listener;
        this.store = productCache;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                SyncCallbacks callbacks = (SyncCallbacks) store;
                ReceiptFormatterAlt receiptFormatter = (ReceiptFormatterAlt) callback;
                MutableState listener = (MutableState) state;
                // When flag is false, mode 0 changes nothing and just returns Unit.
                if (flag) {
                    SyncCallbacks.disconnect(callbacks);
                    if (receiptFormatter != null) {
                        // receiptFormatter must also be a ResourceReleaser, or this cast throws
                        // ClassCastException.
                        ResourceReleaser releaser = (ResourceReleaser) receiptFormatter;
                        releaser.drainAll();
                    }
                    // The listener turns true only after the disconnect and the drain have both
                    // run.
                    listener.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WalletConfigLoader configLoader = (WalletConfigLoader) store;
                WalletKey resultSink = (WalletKey) callback;
                String chain = (String) state;
                // flag reaches the request only through the OptionApplier, and the result is cast
                // to GetBannersResponse.
                GetBannersResponse response = (GetBannersResponse) WalletConfigLoader.request(configLoader, RequestTarget.banners, resultSink, null, chain, null, new OptionApplier((byte) 8, flag), 20);
                Iterable banners = response.banners;
                // collectionSizeOrDefault gives the real size for a Collection and 10 otherwise,
                // so three banners start a list of capacity 3.
                ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(banners, 10));
                for (BannerModel banner : (Iterable<BannerModel>) banners) {
                    // getClass() throws NullPointerException on a null element before any field is
                    // read.
                    banner.getClass();
                    String id = banner.id;
                    String title = banner.title;
                    String body = banner.description;
                    // Blank optional strings are treated as absent
                    String imageUrl = banner.image;
                    if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                        imageUrl = null;
                    }
                    String openUrl = banner.openUrl;
                    if (openUrl == null || StringsKt.isBlank(openUrl)) {
                        openUrl = null;
                    }
                    String bgColor = banner.backgroundColor;
                    // For example, a color of "   " becomes null, while any non-blank text is kept
                    // unchanged.
                    if (bgColor == null || StringsKt.isBlank(bgColor)) {
                        bgColor = null;
                    }
                    Button button = banner.button;
                    BannerEntity.Button entityButton = null;
                    if (button != null) {
                        ActionInstanceHolder holder = ButtonAction.instance;
                        String buttonType = button.type;
                        holder.getClass();
                        // Lowercasing with Locale.ROOT makes "DeepLink" and "DEEPLINK" match, and
                        // every other type maps to LINK. A null type throws NullPointerException.
                        if (buttonType.toLowerCase(Locale.ROOT).equals("deeplink")) {
                            entityButton = new BannerEntity.Button(ButtonAction.DEEPLINK, button.payload, button.title);
                        } else {
                            entityButton = new BannerEntity.Button(ButtonAction.LINK, button.payload, button.title);
                        }
                    }
                    // One entity is added per banner, so the returned list has as many items as
                    // the response.
                    destination.add(new BannerEntity(id, title, body, imageUrl, openUrl, bgColor, entityButton));
                }
                return destination;
            }
            default: {
                ReceiptFormatterAlt receiptFormatter = (ReceiptFormatterAlt) callback;
                MutableState listener = (MutableState) state;
                MutableState productCache = (MutableState) store;
                // Mode 2 writes flag to the listener whether it is true or false, and only then
                // drains.
                listener.setValue(Boolean.valueOf(flag));
                if (receiptFormatter != null) {
                    ResourceReleaser releaser = (ResourceReleaser) receiptFormatter;
                    releaser.drainAll();
                }
                // The product cache becomes true on every call, whatever the flag.
                productCache.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}

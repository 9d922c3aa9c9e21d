/*
 * Handles clicks on raffle banner buttons, with the branch chosen by a variant byte fixed at
 * construction. Each branch passes the callback a link built from a URL. Tracked branches first
 * record a raffle banner click with a source tag, then pass the URL processed with a matching
 * label ("trade", "wallet_main" or "wallets_list"). Variant 0 takes a plain URL string and the
 * others take a banner button.
 */
package unnamed;

import android.net.Uri;

import com.peldevex.wallet.api.entity.BannerEntity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerButtonHandler implements Function1 {
    /**
     * 0 for trade, 1 for a generic banner button, anything else for the wallets list.
     */
    public final byte variant;
    public final AnalyticsTracker tracker;
    public final Function1 callback;

    public BannerButtonHandler(AnalyticsTracker tracker, Function1 callback, byte variant) {
        this.variant = variant;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        Function1 callback = this.callback;
        AnalyticsTracker tracker = this.tracker;
        switch(this.variant) {
            case 0: {
                String url = (String)arg;
                // getClass() acts as a null check, so a null argument throws before anything is
                // tracked or invoked.
                url.getClass();
                tracker.trackRaffleBannerClick(AnalyticsSource.Trade);
                callback.invoke(RaffleLinks.appendRaffleSource(url, "trade"));
                return Unit.INSTANCE;
            }
            case 1: {
                BannerEntity.Button button = (BannerEntity.Button)arg;
                button.getClass();
                String url = button.url;
                url.getClass();
                Set knownLinks = AssetBase.KNOWN_LINKS;
                Uri uri = Uri.parse(url);
                uri.getClass();
                // Only URLs that resolve to a MainWalletLink are tracked and labelled with
                // wallet_main. Any other URL goes through LinkActions.open with no tracking call.
                boolean isWalletLink = UriNormalizer.resolve(uri) instanceof MainWalletLink;
                if(isWalletLink) {
                    tracker.trackRaffleBannerClick(AnalyticsSource.WalletMain);
                    callback.invoke(RaffleLinks.appendRaffleSource(url, "wallet_main"));
                    return Unit.INSTANCE;
                }
                callback.invoke(LinkActions.open(url));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here and labels the button URL with
            // wallets_list.
            default: {
                BannerEntity.Button button = (BannerEntity.Button)arg;
                button.getClass();
                tracker.trackRaffleBannerClick(AnalyticsSource.WalletsList);
                callback.invoke(RaffleLinks.appendRaffleSource(button.url, "wallets_list"));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Builds the loyalty banner for a Compose screen and keeps the BannerEntity in the composer's
 * remembered slot, rebuilding it only when needed.
 */
package unnamed;

import com.peldevex.wallet.api.entity.BannerEntity;
import com.peldevex.wallet.api.entity.ButtonAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class DappBanners {
    /**
     * Fixed scheme prefix joined to a web address; the banner button opens it through the DEEPLINK
     * action.
     */
    public static final String DAPP_BASE_URL = StringConcat.concat("exampleapp://dapp/", "https://loyalty.example/");

    public static final BannerEntity getLoyaltyBanner(Composer composer) {
        String stringResource = UtilHelpers.stringResource(composer, 2131952397);
        String stringResource2 = UtilHelpers.stringResource(composer, 2131952396);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(stringResource) | composerImpl.changed(stringResource2);
        Object cached = composerImpl.rememberedValue();
        // A rebuild happens on first composition, when the slot still holds the empty marker, or
        // when either localized string differs from the previous composition.
        if (changed || cached == Composer.Companion.getEmpty()) {
            // The image is a string StringBuilderUtils builds from a resource id and the res:/
            // prefix; the empty string fills the slot after the title.
            cached = new BannerEntity("loyalty", stringResource, "", StringBuilderUtils.concatIntString(2131230903, "res:/"), null, null, new BannerEntity.Button(ButtonAction.DEEPLINK, DAPP_BASE_URL, stringResource2));
            composerImpl.updateRememberedValue(cached);
        }
        return (BannerEntity) cached;
    }
}

/*
 * Maps a raffle entity to a BannerEntity, returning null when the raffle has no banner.
 */
package unnamed;

import com.peldevex.wallet.api.entity.BannerEntity;
import com.peldevex.wallet.api.entity.ButtonAction;

public abstract class RaffleBannerMapper {
    public static final BannerEntity toBannerEntity(RaffleEntity raffleEntity) {
        String descriptionText;
        ButtonAction buttonAction;
        Banner2 banner = raffleEntity.banner;
        if (banner == null) {
            return null;
        }
        BannerButton button = banner.button;
        // Prefixes the raffle id, so id "42" becomes "raffle_42".
        String id = StringConcat.concat("raffle_", raffleEntity.id);
        String title = banner.title;
        String description = banner.description;
        // A missing description becomes an empty string.
        if (description == null) {
            descriptionText = "";
        } else {
            descriptionText = description;
        }
        String imageUrl = banner.imageUrl;
        // Button type ordinal 0 maps to DEEPLINK and 1 to LINK, and any other ordinal goes to
        // Unreachable.fail and yields null.
        int ordinal = button.type.ordinal();
        if (ordinal == 0) {
            buttonAction = ButtonAction.DEEPLINK;
        } else if (ordinal == 1) {
            buttonAction = ButtonAction.LINK;
        } else {
            Unreachable.fail();
            return null;
        }
        return new BannerEntity(id, title, descriptionText, imageUrl, null, null, new BannerEntity.Button(buttonAction, button.value, button.label));
    }
}

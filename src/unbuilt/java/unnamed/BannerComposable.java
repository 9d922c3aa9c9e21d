/*
 * Compose content lambda with two modes, chosen by which constructor ran. Mode 0 draws a
 * BannerEntity through drawBannerItem with the captured height and action. Mode 1 renders one text
 * line for a BuyCryptoMethodRow and BuyCryptoSavedCard pair: the row subtitle followed by an
 * expiry text colored by its validity. That line uses the body2 style, and the height serves as
 * alpha. Both modes return Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peldevex.wallet.api.entity.BannerEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BannerComposable implements Function2 {
    public final byte mode;
    public final Object content;
    public final float height;
    public final Object action;

    /**
     * Mode 1 keeps the row in content and the card in action. invoke casts them back by these
     * slots, so the constructors and the switch must agree on which object goes where.
     */
    public BannerComposable(BuyCryptoMethodRow buyCryptoMethodRow, BuyCryptoSavedCard buyCryptoSavedCard, float height) {
        this.mode = 1;
        this.content=buyCryptoMethodRow;
        this.action=buyCryptoSavedCard;
        this.height = height;
    }
    /**
     * Mode 0 stores the entity in content and the Function1 in action, matching the casts in case
     * 0.
     */
    public BannerComposable(BannerEntity entity, float height, Function1 action, int changedFlags) {
        this.mode = 0;
        this.content= entity;
        this.height = height;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (mode) {
            case 0:
                // The incoming changed argument is not used in this mode. Fixed flags 7 pass
                // through updateChangedFlags before drawBannerItem.
                BannerComposablesKt.drawBannerItem((BannerEntity) content, height, (Function1) action, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                BuyCryptoMethodRow row=(BuyCryptoMethodRow)content;
                BuyCryptoSavedCard card=(BuyCryptoSavedCard)action;
                ComposerImpl composer = (ComposerImpl) composerObject;
                // changed arrives as a boxed Integer. Any other type fails this cast.
                int intValue=(Integer) changed;
                // skip when recomposition is not needed
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // skipToGroupEnd keeps the composer's group structure consistent when the body
                    // is not run.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String subtitle = row.subtitle;
                // A null subtitle becomes empty text, so neither the builder nor AnnotatedString
                // receives null.
                if (subtitle == null) {
                    subtitle = "";
                }
                CardExpiry cardExpiry = card.expiry;
                // This replace group wraps both expiry branches and is closed by the single
                // endReplaceGroup after them. Every path must therefore reach that line or throw.
                composer.startReplaceGroup(618867118);
                AnnotatedString value1;
                // Without an expiry, the subtitle is shown alone with no span styles.
                if (cardExpiry == null) {
                    value1 = new AnnotatedString(subtitle, java.util.Collections.emptyList());
                } else {
                    ValidityState2 validityState = cardExpiry.validity;
                    String cardExpiryString = cardExpiry.value;
                    // Expiry text comes from one of three sources. A null value gives a localized
                    // string; the Expired state gives one format resource; any other state gives a
                    // second format resource. The last two wrap their lookup in their own replace
                    // group.
                    if (cardExpiryString == null) {
                        cardExpiryString = JsonFields.localizedString(composer, 2025820003, 2131952575, composer, false);
                    } else if (validityState == ValidityState2.Expired) {
                        composer.startReplaceGroup(2025823685);
                        cardExpiryString = StringResources_androidKt.stringResource(2131952569, new Object[]{cardExpiryString}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2025825989);
                        cardExpiryString = StringResources_androidKt.stringResource(2131952570, new Object[]{cardExpiryString}, composer, 0);
                        composer.endReplaceGroup();
                    }

                    // Color follows the validity ordinal: 0 gives the primary text color, 1 the
                    // tertiary content color and 2 the secondary content color. Any other ordinal
                    // throws through ComposeErrors, so a new validity state needs its own branch
                    // here.
                    int ordinal = validityState.ordinal();
                    long l;
                    if (ordinal == 0) {
                        composer.startReplaceGroup(2025831255);
                        l = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                        composer.endReplaceGroup();
                    } else if (ordinal == 1) {
                        composer.startReplaceGroup(2025833716);
                        l = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).contentColors.tertiary();
                        composer.endReplaceGroup();
                    } else if (ordinal == 2) {
                        composer.startReplaceGroup(2025836177);
                        l = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).contentColors.secondary();
                        composer.endReplaceGroup();
                    } else {
                        throw ComposeErrors.unexpectedState(composer, 2025828681, false);
                    }

                    // The subtitle and an empty string are appended first. Then the index returned
                    // by g, built from color l, covers the expiry text. e receives that index in a
                    // finally block, so the call still runs if appending throws. h produces the
                    // resulting AnnotatedString.
                    u40 spanBuilder = new u40();
                    spanBuilder.c(subtitle);
                    spanBuilder.c("");
                    int styleIndex = spanBuilder.g(new o8j(l, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        spanBuilder.c(cardExpiryString);
                    } finally {
                        spanBuilder.e(styleIndex);
                    }
                    value1 = spanBuilder.h();
                }
                composer.endReplaceGroup();
                TextStyle textstyle = ((TypographyStyles) composer.consume(AppTheme.localTypography)).body2;
                long value = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                // The captured height becomes the alpha of the text modifier. The base color is
                // primary text, while the expiry color comes only from its span.
                TextComponent.drawText(value1, AlphaKt.alpha(Modifier.Companion, height), value, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, textstyle, composer, 0, 24576, 245752);
                return Unit.INSTANCE;

        }
    }
}

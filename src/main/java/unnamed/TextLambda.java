/*
 * Composable content chosen by a variant byte. Each run takes the composer and a change mask. It
 * either renders the text "0" in the stored style with a theme text color, or skips the group when
 * nothing it reads has changed. Variant 1 uses the primary text color and every other value uses
 * the secondary one. Variants 1, 3, 4 and any other value pass 12582912 as the second flag word,
 * while variants 0 and 2 pass 0. The colors are read from the ThemeDefaults.defaultStyle
 * composition local on each run, so a theme change shows up the next time the content is composed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

public final class TextLambda implements Function2 {
    /**
     * Style given to the rendered text in every variant.
     */
    public final TextStyle style;
    /**
     * Fixed at construction and picks the branch that invoke runs.
     */
    public final byte variant;

    /**
     * p1 must be a ComposerImpl and p2 a boxed Integer change mask, otherwise the casts throw
     * ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 0 and 2 behave the same, and so do 3, 4 and default. Only the color getter and the
        // second flag word differ between the groups.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // The low two bits equal to 2 mean the inputs are unchanged. For example, a mask
                // of 2 gives false and a mask of 3 gives true.
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of the mask is passed along with the changed flag. Together they decide
                // whether the body runs or the previous output is kept.
                if (composerImpl.shouldExecute(changed, changedFlags & 1)) {
                    // The theme is read inside the executing branch only, so a skipped run does
                    // not subscribe to it.
                    AppColors appTheme = composerImpl.consume(ThemeDefaults.defaultStyle);
                    // The literal text, the secondary color, the stored style and the composer are
                    // the meaningful arguments. The trailing numeric words are passed through
                    // unchanged.
                    TextComponent.render("0", null, appTheme.textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl, 6, 0, 131066);
                } else {
                    // Keeps the group's previously composed content in place instead of emitting
                    // it again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                int changedFlags2 = (Integer) p2;
                boolean changed2 = (changedFlags2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, changedFlags2 & 1)) {
                    AppColors appTheme2 = composerImpl2.consume(ThemeDefaults.defaultStyle);
                    // The only branch that uses the primary text color. It also passes 12582912
                    // instead of 0.
                    TextComponent.render("0", null, appTheme2.textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl2, 6, 12582912, 131066);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) p1;
                int changedFlags3 = (Integer) p2;
                boolean changed3 = (changedFlags3 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(changed3, changedFlags3 & 1)) {
                    AppColors appTheme3 = composerImpl3.consume(ThemeDefaults.defaultStyle);
                    // Same call as variant 0: secondary color with a zero second flag word.
                    TextComponent.render("0", null, appTheme3.textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl3, 6, 0, 131066);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) p1;
                int changedFlags4 = (Integer) p2;
                boolean changed4 = (changedFlags4 & 3) != 2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(changed4, changedFlags4 & 1)) {
                    AppColors appTheme4 = composerImpl4.consume(ThemeDefaults.defaultStyle);
                    // Secondary color, but with the 12582912 flag word that variant 1 uses.
                    TextComponent.render("0", null, appTheme4.textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl4, 6, 12582912, 131066);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) p1;
                int changedFlags5 = (Integer) p2;
                boolean changed5 = (changedFlags5 & 3) != 2;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(changed5, changedFlags5 & 1)) {
                    AppColors appTheme5 = composerImpl5.consume(ThemeDefaults.defaultStyle);
                    TextComponent.render("0", null, appTheme5.textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl5, 6, 12582912, 131066);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer6 = (Composer) p1;
                int changedFlags6 = (Integer) p2;
                boolean changed6 = (changedFlags6 & 3) != 2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(changed6, changedFlags6 & 1)) {
                    AppColors appTheme6 = composerImpl6.consume(ThemeDefaults.defaultStyle);
                    // Any variant byte above 4 or below 0 lands here and renders like variants 3
                    // and 4.
                    TextComponent.render("0", null, appTheme6.textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl6, 6, 12582912, 131066);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Callers pick the branch once here; the style is shared by all branches.
     */
    public TextLambda(TextStyle style, byte variant) {
        this.variant = variant;
        this.style = style;
    }
}

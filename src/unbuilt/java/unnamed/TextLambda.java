package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The byte variant picks one of several renderings of the literal text "0" in the shared style.
 */
public final class TextLambda implements Function2 {
    public final qek style;
    public final byte variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants differ only in color and the 12582912 argument. Variants 0 and 2 use
        // textSecondary with 0. Variant 1 uses textPrimary with 12582912. Variants 3, 4 and any
        // other value use textSecondary with 12582912. So 0 and 2 render alike, as do 3, 4 and
        // default; editing one case leaves its twins unchanged.
        switch (this.variant) {
            case 0: {
                zq3 composer = (zq3) obj;
                int changedFlags = (Integer) obj2;
                // changed is false only when bits 0–1 of changedFlags equal exactly 2; bit 0 is
                // also passed separately.
                boolean changed = (changedFlags & 3) != 2;
                ni7 composerImpl = (ni7) composer;
                if (composerImpl.R(changedFlags & 1, changed)) {
                    AppTheme appTheme = (AppTheme) composerImpl.k(ThemeDefaults.defaultStyle);
                    TextComponent.render("0", null, appTheme.colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                zq3 composer2 = (zq3) obj;
                int changedFlags2 = (Integer) obj2;
                boolean changed2 = (changedFlags2 & 3) != 2;
                ni7 composerImpl2 = (ni7) composer2;
                if (composerImpl2.R(changedFlags2 & 1, changed2)) {
                    AppTheme appTheme2 = (AppTheme) composerImpl2.k(ThemeDefaults.defaultStyle);
                    TextComponent.render("0", null, appTheme2.colors.textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl2, 6, 12582912, 131066);
                } else {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                zq3 composer3 = (zq3) obj;
                int changedFlags3 = (Integer) obj2;
                boolean changed3 = (changedFlags3 & 3) != 2;
                ni7 composerImpl3 = (ni7) composer3;
                if (composerImpl3.R(changedFlags3 & 1, changed3)) {
                    AppTheme appTheme3 = (AppTheme) composerImpl3.k(ThemeDefaults.defaultStyle);
                    TextComponent.render("0", null, appTheme3.colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl3, 6, 0, 131066);
                } else {
                    composerImpl3.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                zq3 composer4 = (zq3) obj;
                int changedFlags4 = (Integer) obj2;
                boolean changed4 = (changedFlags4 & 3) != 2;
                ni7 composerImpl4 = (ni7) composer4;
                if (composerImpl4.R(changedFlags4 & 1, changed4)) {
                    AppTheme appTheme4 = (AppTheme) composerImpl4.k(ThemeDefaults.defaultStyle);
                    TextComponent.render("0", null, appTheme4.colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl4, 6, 12582912, 131066);
                } else {
                    composerImpl4.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                zq3 composer5 = (zq3) obj;
                int changedFlags5 = (Integer) obj2;
                boolean changed5 = (changedFlags5 & 3) != 2;
                ni7 composerImpl5 = (ni7) composer5;
                if (composerImpl5.R(changedFlags5 & 1, changed5)) {
                    AppTheme appTheme5 = (AppTheme) composerImpl5.k(ThemeDefaults.defaultStyle);
                    TextComponent.render("0", null, appTheme5.colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl5, 6, 12582912, 131066);
                } else {
                    composerImpl5.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                zq3 composer6 = (zq3) obj;
                int changedFlags6 = (Integer) obj2;
                boolean changed6 = (changedFlags6 & 3) != 2;
                ni7 composerImpl6 = (ni7) composer6;
                if (composerImpl6.R(changedFlags6 & 1, changed6)) {
                    AppTheme appTheme6 = (AppTheme) composerImpl6.k(ThemeDefaults.defaultStyle);
                    TextComponent.render("0", null, appTheme6.colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl6, 6, 12582912, 131066);
                } else {
                    composerImpl6.U();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TextLambda(qek style, byte b) {
        this.variant = b;
        this.style = style;
    }
}

/*
 * Compose function that draws a text title as a TagLabel. The text sits in a clip with 18-rounded
 * corners on the theme's highlight background, padded by 14 and 8, in body1 type and the primary
 * text color. It follows the restart-group protocol: it skips its body when text is unchanged and
 * registers a lambda so the group can recompose on its own.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class TitleText {
    /**
     * Despite its name, this holds a rounded-corner shape, used to clip the title.
     */
    public static final RoundedCornerShape TEXT_SIZE = BackgroundModifiers.roundedCornerShape(18.0F);

    public static final void showTitle(String text, Composer composer, int changed) {
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1626286939);
        // Worked example: the caller passes changed 0. Unchanged text gives dirty 2, so (dirty &
        // 3) == 2 and the body may be skipped. Changed text gives dirty 4, (4 & 3) is 0, and the
        // body runs.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startMovableGroup(506349509, text);
            Modifier modifier = ClipKt.clip(Modifier.Companion, TitleText.TEXT_SIZE);
            ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
            // dirty << 6 & 0x380 moves the text's change bits from bits 1–3 to bits 7–9, the slot
            // of render's third argument, where text is passed.
            TagLabel.render(PaddingModifiers.padding(BackgroundModifiers.background(modifier, ((AppColors) composerImpl.consume(themeLocal)).backgroundColors.highlight(), RectangleShapeKt.getRectangleShape()), 14.0F, 8.0F),
                    ((AppColors) composerImpl.consume(themeLocal)).backgroundColors.highlight(), text,
                    ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1, ((AppColors) composerImpl.consume(themeLocal)).textColors.primary(),
                    UtilHelpers.getString(composerImpl, 2131952615), 0L, 10, composerImpl,
                    dirty << 6 & 0x380 | 0xc00000, 64);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Capturing text and changed lets the runtime rerun this title when only its scope is
            // invalidated.
            scope.updateScope(new ComposeLambda13(text, changed, (byte) 11));
        }
    }
}

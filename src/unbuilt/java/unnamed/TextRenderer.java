/*
 * Compose content lambda that keeps a modifier, text, font size, two long color values and a
 * changed mask, and on invoke draws them through ComposeUtils7.styledTextBlock with the Composer
 * it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextRenderer implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final float fontSize;
    public final long color;
    public final long secondaryColor;
    public final int changed;

    public TextRenderer(Modifier modifier3, String text, float fontSize, long color, long secondaryColor, int changed) {
        this.modifier = modifier3;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is forced on before AppUtils.reverseBitPairs, so a stored changed
        // of 6 goes in as 7.
        int reverseBitPairs = AppUtils.reverseBitPairs(changed | 1);
        ComposeUtils7.styledTextBlock(this.modifier, this.text, this.fontSize, this.color, this.secondaryColor, composer, reverseBitPairs);
        unit = Unit.INSTANCE;
        return unit;
    }
}

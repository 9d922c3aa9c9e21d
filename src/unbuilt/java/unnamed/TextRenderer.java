package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final Modifier3 modifier;
    public final String text;
    public final float fontSize;
    public final long color;
    public final long secondaryColor;
    public final int changed;

    public TextRenderer(Modifier3 modifier3, String text, float fontSize, long color, long secondaryColor, int changed) {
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
        int reverseBitPairs = AppUtils.reverseBitPairs(changed | 1);
        ComposeUtils7.styledTextBlock(this.modifier, this.text, this.fontSize, this.color, this.secondaryColor, composer, reverseBitPairs);
        unit = Unit.INSTANCE;
        return unit;
    }
}

/*
 * Compose function that renders a themed text field from settings captured in its constructor. Its
 * three arguments are the modifier, the composer and the change flags. The text style is the
 * theme's body1 recolored with the muted color, and the selected color is passed inside a
 * ColorSpan.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldRenderer implements Function3
{
    public final cdk textState;
    public final Function1 onTextChange;
    public final boolean enabled;
    public final FieldShape shape;
    public final zd9 colors;
    public final ValueMapper2 keyboardOptions;
    public final MutableInteractionSource interaction;
    public final boolean singleLine;
    public final byte lines;

    public TextFieldRenderer(cdk textState, Function1 onTextChange, boolean enabled,
            zd9 colors, FieldShape shape, boolean singleLine, int lines, ValueMapper2 keyboardOptions,
            MutableInteractionSource interaction)
    {
        this.textState = textState;
        this.onTextChange = onTextChange;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.singleLine = singleLine;
        // lines is stored as a byte, so only values from -128 to 127 survive unchanged.
        this.lines = (byte) lines;
        this.keyboardOptions = keyboardOptions;
        this.interaction = interaction;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3)
    {
        int flags;
        Modifier modifier3 = (Modifier) o;
        Composer composer = (Composer) o2;
        int intValue = ((Integer) o3).intValue();
        modifier3.getClass();
        // When the caller leaves the modifier bits (mask 6) unset, bit 4 is added if the composer
        // reports the modifier changed, else bit 2; e.g. flags 0 with a changed modifier gives 4.
        if ((intValue & 6) == 0) flags = intValue | (((Composer) composer).changed(modifier3) ? 4 : 2);
        else flags = intValue;
        Composer runtime = (Composer) composer;
        // The first argument is false only when flags & 19 equals 18, e.g. flags 18; with flags 4
        // (modifier changed) it is true.
        if (runtime.shouldExecute((flags & 19) != 18, (flags & 1)))
        {
            TypographyStyles typographyStyles = (TypographyStyles) runtime.consume(AppTheme.localTypography);
            AppColors themeColors = (AppColors) runtime.consume(ThemeDefaults.defaultStyle);
            // Copies body1 with the theme's muted color as the text color.
            TextStyle textStyle = qek.copy(
                    typographyStyles.body1, themeColors.mutedColor.value, 0L, null, null, 0L, 0L,
                    null, null, 0, 16777214);
            // The selected color is read inside its own replace group.
            runtime.startReplaceGroup(-1197042076);
            long contentColor = ((ThemeColors) runtime.consume(ThemeDefaults.defaultStyle))
                    .selectedColor.value;
            runtime.endReplaceGroup();
            ColorSpan colorSpan = new ColorSpan(contentColor);
            // flags << 6 & 896 moves the modifier's change bits into the slot textField uses for
            // its modifier parameter; e.g. flags 4 becomes 256.
            TextFieldComposables.textField(textState, onTextChange, modifier3, enabled, textStyle, colors, shape, singleLine,
                    lines, 0, keyboardOptions, null, interaction, colorSpan, null,
                    runtime, flags << 6 & 896, 0, 37904);
        } else runtime.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

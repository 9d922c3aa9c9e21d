/*
 * Captures the arguments of a composable content call so it can be re-run later as a two-argument
 * function of composer and change flags. invoke forwards the fourteen captured values to
 * ComposeContent.render together with the composer and a flags value computed from a constant, not
 * from the caller's flags. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda2 implements Function2 {
    public final TextFieldValue config;
    public final Function1 onChange;
    public final Modifier theme;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final byte style;
    public final ValueMapper2 modifier;
    public final KeyboardOptions leadingIcon;
    public final IconSlot trailingIcon;
    public final boolean showDivider;
    public final ComposeLambda colors;
    public final Function2 content;
    public final Insets2 insets;

    public ComposeContentLambda2(TextFieldValue config, Function1 onChange, Modifier theme, String title, boolean enabled, boolean visible, int style, ValueMapper2 modifier, KeyboardOptions leadingIcon, IconSlot trailingIcon, boolean showDivider, ComposeLambda colors, Function2 content, Insets2 insets, int defaultsMask) {

        this.config = config;
        this.onChange = onChange;
        this.theme = theme;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        // style arrives as an int and is kept as a byte, so only its low eight bits survive; for
        // example 300 becomes 44.
        this.style = (byte)style;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.showDivider = showDivider;
        this.colors = colors;
        this.content = content;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).getClass();
        // The cast on the line above only checks that changed is an Integer; the flags passed on
        // come from a fixed constant run through AppUtils.reverseBitPairs.
        int changedFlags = AppUtils.reverseBitPairs(806879233);
        ComposeContent.render(this.config, this.onChange, this.theme, this.title, this.enabled, this.visible, this.style, this.modifier, this.leadingIcon, this.trailingIcon, this.showDivider, this.colors, this.content, this.insets, (Composer)composer, changedFlags);
        // Returns Unit because the function type needs an object result.
        return Unit.INSTANCE;
    }
}

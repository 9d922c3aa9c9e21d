/*
 * Captures every argument of a NoOpCallback.render call together with two masks from the caller.
 * When invoked with a Composer and an Integer, it replays that call with the stored values in the
 * same order and returns Unit. The Integer is checked for null but its value is not otherwise
 * read, and the composer comes from the invocation rather than from construction.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

public final class ContentInvoker implements Function2 {
    /**
     * These masks are kept raw, and the transform runs on each invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean enabled;
    public final Map extras;
    public final Modifier modifier;
    public final AnnotatedString colors;
    public final Function1 onChange;
    public final Function1 onClick;
    public final TextAppearance style;
    public final TypographySpec typography;
    public final boolean visible;
    public final boolean selected;
    public final int count;
    public final byte mode;
    public final SizeConstraints shape;

    public ContentInvoker(final Modifier modifier, final AnnotatedString colors, final Function1 onClick, final boolean enabled, final Map extras, final TextAppearance style, final int mode, final boolean visible, final int count, final int selected, final SizeConstraints shape, final TypographySpec typography, final Function1 onChange, final int changedFlags, final int changedFlags2) {
        this.modifier = modifier;
        this.colors = colors;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extras = extras;
        this.style = style;
        // Narrowing to byte wraps values outside -128 to 127, so 300 is stored as 44.
        this.mode = (byte) mode;
        this.visible = visible;
        this.count = count;
        boolean isSelected;
        // Any nonzero value, such as 5, is kept as true and reaches render as 1.
        if (selected != 0) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        this.selected = isSelected;
        this.shape = shape;
        this.typography = typography;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask gets its lowest bit set before both masks pass through
        // AppUtils.reverseBitPairs.
        int flags = AppUtils.reverseBitPairs(this.changedFlags | 1);
        int flags2 = AppUtils.reverseBitPairs(this.changedFlags2);
        Modifier modifier = this.modifier;
        AnnotatedString colors = this.colors;
        Function1 onClick = this.onClick;
        boolean enabled = this.enabled;
        Map extras = this.extras;
        TextAppearance style = this.style;
        byte mode = this.mode;
        boolean visible = this.visible;
        int count = this.count;
        int selected = this.selected ? 1 : 0;
        SizeConstraints shape = this.shape;
        TypographySpec typography = this.typography;
        Function1 onChange = this.onChange;
        // render receives the composer from this call, followed by the two transformed masks.
        NoOpCallback.render(modifier, colors, onClick, enabled, extras, style, mode, visible, count, selected, shape, typography, onChange, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}

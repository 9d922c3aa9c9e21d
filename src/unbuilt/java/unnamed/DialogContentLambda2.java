/*
 * Stores every argument of one RenderCleaner.render call and repeats that call each time invoke
 * runs, using the Composer passed in. The eighteen stored values are final, so only the composer
 * changes between runs. The two flag words are worked out again from scrimAlpha and clipShape on
 * every invoke. The changed argument is unboxed, so a null or non-Integer value throws, but its
 * number is never used.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Holds RenderCleaner.render's arguments so it can be run again with a composer and fresh flag
 * words.
 */
public final class DialogContentLambda2 implements Function2 {
    public final FieldValue title;
    public final Function1 capability;
    public final Modifier text;
    public final TextAppearance placeholderStyle;
    public final ValueMapper2 trailingIconContent;
    public final Function1 supportingText;
    public final MutableInteractionSource containerColor;
    public final ColorSpan bottomInset;
    public final boolean contentColor;
    public final int topInset;
    public final boolean leadingIcon;
    public final InputOptions windowInsets;
    public final InputDecoration bottomBar;
    public final boolean trailingIcon;
    public final boolean scrimVisible;
    public final Function3 containerSpec;
    public final int scrimAlpha;
    public final int clipShape;

    /**
     * Parameters come in render's order, without the composer and the two flag words. leadingIcon
     * is the only one stored with a type different from its parameter.
     */
    public DialogContentLambda2(FieldValue title, Function1 capability, Modifier text, TextAppearance placeholderStyle, ValueMapper2 trailingIconContent, Function1 supportingText, MutableInteractionSource containerColor, ColorSpan bottomInset, boolean contentColor, int topInset, int leadingIcon, InputOptions windowInsets, InputDecoration bottomBar, boolean trailingIcon, boolean scrimVisible, Function3 containerSpec, int scrimAlpha, int clipShape) {
        this.title = title;
        this.capability = capability;
        this.text = text;
        this.placeholderStyle = placeholderStyle;
        this.trailingIconContent = trailingIconContent;
        this.supportingText = supportingText;
        this.containerColor = containerColor;
        this.bottomInset = bottomInset;
        this.contentColor = contentColor;
        this.topInset = topInset;
        // Any non-zero int becomes true and is sent back to render as 1. For example, 2 is re-sent
        // as 1.
        this.leadingIcon = leadingIcon != 0;
        this.windowInsets = windowInsets;
        this.bottomBar = bottomBar;
        this.trailingIcon = trailingIcon;
        this.scrimVisible = scrimVisible;
        this.containerSpec = containerSpec;
        this.scrimAlpha = scrimAlpha;
        this.clipShape = clipShape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer argument that is not a Composer throws ClassCastException here, before any
        // flag word is computed.
        Composer composerHandle = (Composer) composer;
        ((Integer) changed).intValue();
        // scrimAlpha feeds the first flag word with its low bit forced on. For example, 4 becomes
        // 5 before updateFlags.
        int flags = AppUtils.updateFlags(this.scrimAlpha | 1);
        // clipShape feeds the second flag word unchanged, with no forced bit.
        int extraFlags = AppUtils.updateFlags(this.clipShape);
        // The composer goes in right after containerSpec, followed by the two flag words, while
        // every other argument keeps the constructor's order.
        RenderCleaner.render(this.title, this.capability, this.text, this.placeholderStyle, this.trailingIconContent, this.supportingText, this.containerColor, this.bottomInset, this.contentColor, this.topInset, this.leadingIcon ? 1 : 0, this.windowInsets, this.bottomBar, this.trailingIcon, this.scrimVisible, this.containerSpec, composerHandle, flags, extraFlags);
        // Whatever render produces is not used, and every invoke returns Unit.
        return Unit.INSTANCE;
    }
}

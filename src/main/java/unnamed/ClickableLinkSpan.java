/*
 * Clickable text span that runs the supplied action on click and draws its text without an
 * underline, in the given color.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickableLinkSpan extends ClickableSpan {

    public final int color;
    public final Function0 action;

    public ClickableLinkSpan(int color, Function0 action) {
        this.color = color;
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        widget.getClass();
        action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        textPaint.setUnderlineText(false);
        // A color of 0 leaves whatever color the paint already has, so only a nonzero value
        // recolors the link.
        if (color != 0) textPaint.setColor(color);
    }
}

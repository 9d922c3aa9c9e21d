/*
 * Forces every line under the span to a fixed pixel height. It rescales the font metrics' descent
 * by the ratio of the target height to the current height, then sets the ascent so that descent
 * minus ascent equals the target exactly.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight( CharSequence text, int start, int end, int spanstartv,
        int v, Paint.FontMetricsInt fm) {
        int sourceHeight = fm.descent - fm.ascent;
        // Empty or inverted metrics are left untouched, which also keeps the division below from
        // using zero.
        if (sourceHeight <= 0) return;

        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        float scaleRatio = ((float) targetHeight * 1.0f) / ((float) sourceHeight);
        
        // Example: ascent -12, descent 4 and lineHeight 24 give a height of 16 and a ratio of 1.5,
        // so descent becomes 6 and ascent becomes 6 - 24 = -18.
        fm.descent = (int) Math.ceil((double) fm.descent * scaleRatio);
        fm.ascent = fm.descent - targetHeight;
    }
}

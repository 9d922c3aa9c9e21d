/*
 * Copies a TextView's text direction heuristic into a StaticLayout.Builder, and reports horizontal
 * scrolling using the view's own query.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionHelper extends TextLayoutCompat {
    @Override // unnamed.TextLayoutCompat
    public void setTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override // unnamed.TextLayoutCompat
    public boolean isHorizontallyScrolling(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}

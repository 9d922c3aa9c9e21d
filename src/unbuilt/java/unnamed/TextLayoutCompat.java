/*
 * Copies the text direction and horizontal scrolling settings from a TextView by looking up its
 * getters through ReflectionHelper, and tolerates any failure in the lookup or the call.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextLayoutCompat {

    // Reads the view's direction heuristic reflectively, falling back to FIRSTSTRONG_LTR.
    public void setTextDirection(StaticLayout.Builder builder, TextView textView) {
        // The fallback is assigned before the try, so a thrown exception leaves it in place, while
        // a successful call replaces it.
        Object textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        try {
            textDirectionHeuristic = ReflectionHelper.findMethod("getTextDirectionHeuristic").invoke(textView, (Object[]) null);
        } catch (Exception unused) {
        }
        // A non-null value that is not a TextDirectionHeuristic would fail this cast.
        builder.setTextDirection((TextDirectionHeuristic) textDirectionHeuristic);
    }

    // Reads the view's horizontal scrolling flag reflectively, falling back to false.
    public boolean isHorizontallyScrolling(TextView textView) {
        // As above, the default stays in place if the lookup or the call throws.
        Object horizontallyScrolling = Boolean.FALSE;
        try {
            horizontallyScrolling = ReflectionHelper.findMethod("getHorizontallyScrolling").invoke(textView, (Object[]) null);
        } catch (Exception unused) {
        }
        // If the reflective call returns null, unboxing here throws NullPointerException.
        return (Boolean) horizontallyScrolling;
    }
}

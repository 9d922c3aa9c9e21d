/*
 * Tints a drawable with the check box's color list, choosing the color that matches the box's
 * current state set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class CheckBoxTintHelper {
    public u10 callback;
    public final com.google.android.material.checkbox.b checkBox;

    public CheckBoxTintHelper(final com.google.android.material.checkbox.b b) {
        this.checkBox = b;
    }

    public final void applyTint(final Drawable drawable) {
        final com.google.android.material.checkbox.b checkBox = this.checkBox;
        final ColorStateList u3 = checkBox.u3;
        // Without a color list the drawable is left unchanged; a state with no listed color falls
        // back to the list's default color.
        if (u3 != null) {
            drawable.setTint(u3.getColorForState(checkBox.y3, u3.getDefaultColor()));
        }
    }
}

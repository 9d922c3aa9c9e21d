/*
 * Reads a boolean styled attribute for a TextView and forwards flags to the helper held by its
 * TypedValueHolder, cast to InputHelperBase.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;
    public final TypedValueHolder delegate;

    public final void loadAttributes(AttributeSet set, int defStyleAttr) {
        TypedArray array = this.textView.getContext().obtainStyledAttributes(set, AttrIdTables.gridAttrs, defStyleAttr, 0);
        boolean enabled;
        try {
            // A missing attribute defaults to true, and the array is recycled in the finally
            // before the value is used.
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }

        this.setSecondaryFlag(enabled);
    }

    public final void setPrimaryFlag(boolean flag) {
        // The delegate's target must be an InputHelperBase, or this cast throws
        // ClassCastException.
        InputHelperBase base = (InputHelperBase) this.delegate.target;
        base.setPrimaryFlag(flag);
    }

    public final void setSecondaryFlag(boolean flag) {
        InputHelperBase base = (InputHelperBase) this.delegate.target;
        base.setSecondaryFlag(flag);
    }

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.delegate = new TypedValueHolder(textView);
    }

}

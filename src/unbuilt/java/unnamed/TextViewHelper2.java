/*
 * Switches emoji handling on a TextView on and off. When enabled, the transformation method is
 * wrapped in TransformationWrapper and emojiFilter is added to the input filters; when disabled,
 * the wrapper is unwrapped and every EmojiInputFilter is removed. setEnabled applies both, while
 * requestUpdate only refreshes the transformation method.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewHelper2 extends InputHelperBase {
    public final TextView textView;
    public boolean enabled;
    public final EmojiInputFilter emojiFilter;

    public TextViewHelper2(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final void requestUpdate(boolean shouldUpdate) {
        if (shouldUpdate) {
            // A false request does nothing, and filters are never touched here.
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The flag must be stored first because both updates read it.
        updateTransformationMethod();
        TextView textView = this.textView;
        InputFilter[] filters = textView.getFilters();
        textView.setFilters(adjustFilters(filters));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod method = textView.getTransformationMethod();
        if (this.enabled) {
            // Password fields keep their own transformation
            if (!(method instanceof TransformationWrapper)
                    && !(method instanceof PasswordTransformationMethod)) {
                method = new TransformationWrapper(method);
            }
        } else if (method instanceof TransformationWrapper) {
            // Restores the method that was wrapped while the helper was enabled.
            method = ((TransformationWrapper) method).transformation;
        }
        textView.setTransformationMethod(method);
    }

    @Override
    public final InputFilter[] adjustFilters(InputFilter[] filters) {
        if (this.enabled) {
            int length = filters.length;
            for (int i = 0; i < length; i++) {
                // Found by identity, the array is returned as is so the filter is never added
                // twice.
                if (filters[i] == this.emojiFilter) {
                    return filters;
                }
            }
            // Two existing filters give a three-slot array with emojiFilter last.
            InputFilter[] withEmoji = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, withEmoji, 0, length);
            withEmoji[length] = this.emojiFilter;
            return withEmoji;
        }
        // Disabling removes every EmojiInputFilter by type, not just this helper's, recording
        // their indices.
        SparseArray emojiFilters = new SparseArray(1);
        for (int i = 0; i < filters.length; i++) {
            InputFilter filter = filters[i];
            if (filter instanceof EmojiInputFilter) {
                emojiFilters.put(i, filter);
            }
        }
        if (emojiFilters.size() != 0) {
            int length = filters.length;
            // Four filters with emoji ones at 1 and 3 give a two-slot array of the filters at 0
            // and 2.
            InputFilter[] withoutEmoji = new InputFilter[filters.length - emojiFilters.size()];
            int index = 0;
            for (int i = 0; i < length; i++) {
                if (emojiFilters.indexOfKey(i) < 0) {
                    withoutEmoji[index] = filters[i];
                    index++;
                }
            }
            return withoutEmoji;
        }
        // With no emoji filter present the same array comes back.
        return filters;
    }
}

/*
 * Puts clip content into an AppCompatEditText. The first non-null item text replaces the
 * selection, and later texts follow on new lines. Returns null once handled, or the payload itself
 * when it declines.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

public final class ReceiveContentHelper {
    public static ReceivedContent onReceiveContent(AppCompatEditText view, ReceivedContent payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(payload);
        }
        ReceivedContentData content = payload.data;
        // A payload whose source is 2 goes back untouched for the caller to handle.
        if (content.getSource() == 2) {
            return payload;
        }
        ClipData clip = content.getClip();
        int flags = content.getFlags();
        Editable editable = (Editable) view.getText();
        Context context = view.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // Flag bit 1 asks for plain text, so styled results are flattened to a String and lose
            // their spans.
            if ((flags & 1) != 0) {
                CharSequence coerced = item.coerceToText(context);
                text = coerced instanceof Spanned ? coerced.toString() : coerced;
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text != null) {
                if (!inserted) {
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    // Orders and clamps the selection. Start 5 and end 2 give the range 2 to 5,
                    // and no selection (both -1) inserts at 0.
                    int min = Math.max(0, Math.min(start, end));
                    int max = Math.max(0, Math.max(start, end));
                    // Moving the cursor to max first leaves it after the new text, where later
                    // items are inserted.
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, text);
                    inserted = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        return null;
    }
}

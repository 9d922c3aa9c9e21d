/*
 * Wraps an input method connection so delete requests first go to
 * Affix.handleDeleteSurroundingText on the TextView's editable text, falling back to the wrapped
 * connection when that returns false.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class TextViewInputConnection extends InputConnectionWrapper {

    public final TextView editText;

    public TextViewInputConnection(EditorInfo editorInfo, InputConnection target, TextView editText) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the connection
        // later.
        super(target, false);
        this.editText = editText;

        // EditorInfo is updated only once RegistrationHost reports it is configured.
        if (RegistrationHost.isConfigured()) {
            RegistrationHost.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (Affix.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, false)) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // The final true asks for lengths in code points rather than UTF-16 units.
        if (Affix.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}

/*
 * Applies composing text to an EditingBuffer. It replaces the active composition, or the text at
 * the commit position when there is none, and marks the new text as composing. It then places the
 * cursor relative to that text.
 */
package unnamed
import androidx.compose.ui.text.input.EditingBuffer

class SetComposingTextCommand(text: String, val newCursorPosition: Int) : ValueCallback3 {

    val text: TextFieldValue = TextFieldValue(text)

    override fun onResult(textEditor: EditingBuffer) {
        val curStart = textEditor.composingStart;
        // A composingStart of -1 means no composition is active, so the other branch inserts at
        // the commit position instead.
        if (curStart != -1) {
            textEditor.replace(curStart, text.text, textEditor.preWordCommit)
            // Empty text replaces the old text but leaves no composition marked.
            if (text.text.isNotEmpty()) {
                textEditor.setComposition(curStart, curStart + text.text.length)
            }
        } else {
            val curPosition = textEditor.commitPosition
            textEditor.replace(curPosition, text.text, textEditor.composingEnd)
            if (text.text.isNotEmpty()) {
                textEditor.setComposition(curPosition, curPosition + text.text.length)
            }
        }


        // update cursor
        val baseNewCursor = if (textEditor.commitPosition == textEditor.composingEnd) textEditor.composingEnd else -1
        // A positive offset counts from the base minus one, otherwise back from the text start.
        // With base 10, text "abc" and offset 1 the cursor is 10; with offset 0 it is 10 + 0 - 3 =
        // 7.
        val newCursor: Int = if (newCursorPosition > 0) {
            baseNewCursor + newCursorPosition - 1
        } else {
            baseNewCursor + newCursorPosition - text.text.length
        }
        // Clamping keeps the cursor within the original text, so a base of -1 with offset 0 still
        // gives 0.
        val finalCursorPlaceholder = newCursor.coerceIn(0, textEditor.originalText.length)

        textEditor.setSelection(finalCursorPlaceholder, finalCursorPlaceholder)
    }


    /**
     * Only the text string and the offset take part, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is SetComposingTextCommand
                && text.text == other.text.text
                && newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        return 31 * text.text.hashCode() + newCursorPosition
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }
}

/*
 * Bundles an input text, the selected range, the platform TextClassification for it and a list of
 * action items, with equality, hashing and toString over all four.
 */
package unnamed

import android.view.textclassifier.TextClassification

internal class TextClassificationResult(
    /** The input text. */
    val text: CharSequence,
    /** The selected range of [text]. */
    val selection: eek,
    /** The [TextClassification] result. */
    val textClassification: TextClassification,
    val icons: ArrayList<ActionItem>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false

        // CharSequence equality depends on the concrete types, so a String and another sequence
        // with the same characters may compare unequal.
        if (text != other.text) return false
        if (selection != other.selection) return false
        if (textClassification != other.textClassification) return false
        // icons is compared element by element in order, so the same actions in another order make
        // results unequal.
        if (icons != other.icons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        result = 31 * result + icons.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextClassificationResult(text=$text, selection=$selection, textClassification=$textClassification, icons=$icons)"
    }
}

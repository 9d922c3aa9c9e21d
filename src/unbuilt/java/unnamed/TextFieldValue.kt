package unnamed


import androidx.compose.ui.text.AnnotatedString
/**
 * The content of a text field: the [text], the packed [selection] range and an optional
 * [composition] range, both constrained to the text length.
 */
class TextFieldValue {
    /** The text this holds. */
    val text: AnnotatedString

    /** The packed selection range, constrained to the length of [text]. */
    val selection: Long

    /** The composition range, constrained to the length of [text], or null if there is none. */
    val composition: eek?

    /**
     * @param text the text to be displayed.
     * @param selection packed selection range; it is constrained to the text length.
     * @param composition composition range; it is constrained to the text length.
     */
    constructor(
        text: AnnotatedString,
        selection: Long,
        composition: eek?,
    ) : super() {
        this.text = text
        // The selection is clamped to the text length, so it never points past the end of the
        // text.
        this.selection = RangeConstraints.constrain(text.text.length, selection)
        this.composition =
            composition?.let {
                // The composition is rebuilt from its clamped range, so it obeys the same bound as
                // the selection.
                eek(RangeConstraints.constrain(text.text.length, it.a))
            }
    }

    /**
     * A value built from a plain string never has a composition.
     */
    constructor(text: String = "", selection: Long = eek.b) : this(AnnotatedString(text), selection, null)

    fun copy(
        text: AnnotatedString = this.text,
        selection: Long = this.selection,
        composition: eek? = this.composition,
    ): TextFieldValue {
        // This goes through the primary constructor, so the copied ranges are clamped again
        // against the new text.
        return TextFieldValue(text, selection, composition)
    }

    /** Create TextFieldValue with same selection and composition but different text. */
    fun withText(text: String): TextFieldValue {
        // The old ranges are clamped to the new text's length, so a range past the end of a
        // shorter text is pulled back.
        return TextFieldValue(AnnotatedString(text), selection, composition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false

        // The selection is compared through eek.b rather than ==.
        if (!eek.b(selection, other.selection)) return false
        if (composition != other.composition) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = LongHashing.hashStep(result * 31, 31, selection)
        // A null composition adds 0, and only its range feeds the hash.
        result += composition?.a?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val selectionStr = eek.h(selection)
        return "TextFieldValue(text='$text', selection=$selectionStr, composition=$composition)"
    }

    companion object {
        @JvmField
        val Saver = ConfigHolder3(DependencyFactory(3.toByte()), ByteSpec2(7.toByte()), false, 18.toByte())
    }
}

package unnamed

/**
 * Options passed to the IME: single-line mode, capitalization, auto-correct,
 * keyboard type, IME action and hint locales.
 *
 * @param singleLine Whether the text field is single-line.
 * @param capitalization The type of keyboard capitalization.
 * @param autoCorrect Whether auto-correction is enabled.
 * @param keyboardType The keyboard type for the editor.
 * @param imeAction The desired IME action.
 * @param hintLocales The locale hints for the IME.
 */
class ImeOptions constructor(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: DrawStyle2,
) {
    companion object {
        /**
         * The [ImeOptions] object with default parameters.
         */
        val DEFAULT = ImeOptions(
            singleLine = false,
            capitalization = 0,
            autoCorrect = true,
            keyboardType = 1,
            imeAction = 1,
            hintLocales = DrawStyle2.Default
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false
        if (singleLine != other.singleLine) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        // hintLocales is compared with its own equals. hashCode hashes only its items, so equal
        // hintLocales must have equal items.
        if (hintLocales != other.hintLocales) return false
        return true
    }

    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + capitalization
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType
        result = 31 * result + imeAction
        // Changing this formula changes hash values for every stored key, so hash-based
        // collections must not rely on it across versions.
        result = 31 * 31 * result + hintLocales.items.hashCode()
        return result
    }

    override fun toString(): String {
        // The integer codes are turned into names only for display. Equality and hashing use the
        // raw integers.
        val capitalizationName = CapitalizationFormat.nameOf(capitalization)
        val keyboardTypeName: String = KeyboardTypeFormat.nameOf(keyboardType)
        val imeActionName = ImeActionFormat.nameOf(imeAction)
        // No platformImeOptions field exists here, so the text always prints null for it.
        return "ImeOptions(singleLine=$singleLine, capitalization=$capitalizationName, " +
            "autoCorrect=$autoCorrect, keyboardType=$keyboardTypeName, imeAction=" +
            "$imeActionName, platformImeOptions=null, hintLocales=$hintLocales)"
    }
}

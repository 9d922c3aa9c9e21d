/*
 * Holds four IME options, each either stored or marked unspecified by a bit of defaultsMask, and
 * turns them into ImeOptions by replacing unspecified values with fixed defaults. Equality,
 * hashing and the text form use only the four stored fields.
 */
package unnamed

/**
 * Keyboard options to customize the IME.
 *
 * Each set bit of [defaultsMask] leaves the matching option unspecified:
 * 1 capitalization, 2 auto-correct, 4 [keyboardType], 8 [imeAction].
 */
class KeyboardOptions(keyboardType: Int, imeAction: Int, defaultsMask: Int) {
    /**
     * No capitalization argument exists, so this is 0 unless bit 1 marks it unspecified as -1.
     */
    val capitalization: Int = if ((defaultsMask and 1) != 0) -1 else 0
    /**
     * null marks the option unspecified; otherwise it is stored as false.
     */
    val autoCorrectEnabled: Boolean? = if ((defaultsMask and 2) != 0) null else false
    /**
     * An unspecified keyboard type is stored as 0, the same value toImeOptions treats as
     * unspecified.
     */
    val keyboardType: Int = if ((defaultsMask and 4) != 0) 0 else keyboardType
    val imeAction: Int = if ((defaultsMask and 8) != 0) -1 else imeAction

    /**
     * Unspecified options fall back to fixed defaults.
     */
    fun toImeOptions(isSingleLine: Boolean): ImeOptions {
        val default = ImeOptions.Default
        // Both stored values end as 0: -1 falls back to 0, and 0 passes through.
        val imeOptionCapitalization = KeyboardCapitalization(capitalization).takeIf { it.value != -1 }?.value ?: 0
        // Only an unspecified value becomes true; a stored false stays false.
        val imeAutoCorrect = autoCorrectEnabled ?: true
        // Any 0, whether from bit 4 or passed in, becomes 1; for example, keyboardType 3 with mask
        // 0 stays 3.
        val imeKeyboardType = KeyboardType(keyboardType).takeIf { it.value != 0 }?.value ?: 1
        // -1, whether from bit 8 or passed in, becomes 1.
        val imeAction = ImeAction(this.imeAction).takeIf { it.value != -1 }?.value ?: 1
        val imeHintLocales = DrawStyle2.Empty
        return ImeOptions(isSingleLine, imeOptionCapitalization, imeAutoCorrect, imeKeyboardType, imeAction, imeHintLocales)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode() * 31
        result = (result + (autoCorrectEnabled?.hashCode() ?: 0)) * 31
        result = HashCodes.accumulate(keyboardType, result, 31)
        return HashCodes.accumulate(imeAction, result, 29791)
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
                "capitalization=${KeyboardCapitalization(capitalization)}, " +
                "autoCorrectEnabled=$autoCorrectEnabled, " +
                "keyboardType=${KeyboardType(keyboardType)}, " +
                "imeAction=${ImeAction(imeAction)}, " +
                "platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"
    }
}

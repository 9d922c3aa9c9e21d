/*
 * Represents one emoji as its text value, variant strings and a custom flag, compared by those
 * three fields only; a Noto form is built lazily from the value and flag.
 */
package unnamed

class EmojiEntity(
    @JvmField val value: CharSequence,
    val variants: List<String>,
    val custom: Boolean,
) {
    /**
     * Created on first read and cached afterwards, and it takes no part in equals or hashCode.
     */
    private val notoEmoji by lazy {
        Emoji2.createNoto(value, custom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiEntity) return false

        if (value != other.value) return false
        if (variants != other.variants) return false
        if (custom != other.custom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + variants.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + custom.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmojiEntity(value=$value, variants=$variants, noto=false, custom=$custom)"
    }
}

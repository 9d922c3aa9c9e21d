/*
 * Serializable item with a type, three required strings and two optional fields that default to
 * null when missing from the decoded input, with hand-written equality, hashing and text covering
 * all six fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class ExchangeLayoutItem(
    public val type: CurrencyType2,
    public val title: String,
    public val description: String,
    public val image: String,
    public val preferredCurrency: String? = null,
    public val assets: List<ExchangeAssetType2>? = null,
) {
    override fun toString(): String = "ExchangeLayoutItem(" + "type=$type, " + "title=$title, " +
            "description=$description, " + "image=$image, " + "preferredCurrency=$preferredCurrency, " +
            "assets=$assets)"

    /**
     * Folds the fields in declaration order, multiplying by 31 each step, with null optional
     * fields adding 0; if every field hashed to 1, the result would run 1, 32, 993, 30784, 954305,
     * 29583456.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + preferredCurrency.hashCode()
        result = 31 * result + assets.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ExchangeLayoutItem) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (preferredCurrency != other.preferredCurrency) return false
        // List comparison is element-wise and order-sensitive, and a null list equals only another
        // null list.
        if (assets != other.assets) return false

        return true
    }
}

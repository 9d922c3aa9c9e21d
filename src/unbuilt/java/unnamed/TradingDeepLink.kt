/*
 * Describes a trading-screen entry whose label is its source string and whose deep link is built
 * from an optional shelf key when the object is constructed.
 */
package unnamed

import android.net.Uri

internal class TradingDeepLink(
    val from: String,
    val shelfKey: String?,
) : LabeledItem2(link(shelfKey)) {
    override val name: String
        get() = from

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradingDeepLink) return false
        return from == other.from && shelfKey == other.shelfKey
    }

    override fun hashCode(): Int {
        return from.hashCode() * 31 + (shelfKey?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Trading(from=$from, shelfKey=$shelfKey)"
    }

    companion object {
        private fun link(shelfKey: String?): String {
            val builder = Uri.parse("examplewallet://trading").buildUpon()

            if (!shelfKey.isNullOrBlank()) {
                builder.appendQueryParameter("shelf", shelfKey)
            }

            return builder.build().toString()
        }
    }
}

/*
 * Keeps one asset's amount as two texts plus a direction flag, and yields a swapped copy on a
 * valid flip.
 */
package unnamed

data class AmountToggle (val assetId: String, val sourceText: String, val toggledText: String,
                    val toFiat: Boolean,
                    val sourceIsMax: Boolean = false, val toggledIsMax: Boolean = false) {

    /**
     * Null unless assetId matches, fiatAmount equals toggledText and toFiat flips; otherwise the
     * texts and the max flags swap places.
     */
    fun toggle(assetId: String, fiatAmount: String, toFiat: Boolean, fiatIsMax: Boolean): AmountToggle? {
        return if (
            (this.assetId != assetId) ||
            (this.toggledText != fiatAmount) ||
            (this.toFiat == toFiat)
        ) null else AmountToggle(
            assetId = assetId,
            sourceText = fiatAmount,
            toggledText = sourceText,
            toFiat = toFiat,
            sourceIsMax = fiatIsMax,
            toggledIsMax = sourceIsMax
        )
    }
}

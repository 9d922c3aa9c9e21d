package unnamed

/**
 * Pairs a reviewed draft with its liquidation.
 */
class ReviewedDraft(
    val draft: Draft,
    val liquidation: PerpsDraftLiquidation,
) {
    /**
     * @return true if the objects are equal
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ReviewedDraft) return false

        // Equality checks both fields, and hashCode mixes the same two as draft * 31 +
        // liquidation, so equal drafts always hash alike.
        return draft == other.draft &&
                liquidation == other.liquidation
    }

    /**
     * @return the hash code of this object
     */
    override fun hashCode() = draft.hashCode().times(31).plus(liquidation.hashCode())

    /**
     * @return a string representation of this object
     */
    override fun toString() =
        "ReviewedDraft(draft=$draft, liquidation=$liquidation)"
}

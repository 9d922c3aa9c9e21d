/*
 * Holds a current and next value as strings plus an at-risk flag, compared, hashed and printed by
 * value.
 */
package unnamed

class PerpsLiquidationChange(
    val current: String?,
    val next: String?,
    val atRisk: Boolean
) {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PerpsLiquidationChange -> false
        current != other.current -> false
        next != other.next -> false
        atRisk != other.atRisk -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = current?.hashCode() ?: 0
        result = 31 * result + (next?.hashCode() ?: 0)
        // atRisk is never null, so it always adds its own hash.
        result = 31 * result + atRisk.hashCode()
        return result
    }

    override fun toString() = "PerpsLiquidationChange(current=$current, next=$next, atRisk=$atRisk)"
}

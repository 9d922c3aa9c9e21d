/*
 * UI row model for one deposit, holding its id, state, preformatted amount and date strings, and a
 * sign flag. Equals and hashCode cover all five fields, so two rows are equal only when every
 * field matches.
 */
package unnamed

class PerpsDepositListItemUi(
    val depositId: String,
    val state: DepositState,
    val amountFormat: String,
    val positive: Boolean,
    val dateFormat: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerpsDepositListItemUi) return false
        if (depositId != other.depositId) return false
        if (state != other.state) return false
        if (amountFormat != other.amountFormat) return false
        if (positive != other.positive) return false
        if (dateFormat != other.dateFormat) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with factor 31 in declaration order, the same fields equals
        // compares. Because of that, changing any formatted string or the flag changes both
        // equality and hash.
        var result = depositId.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + amountFormat.hashCode()
        result = 31 * result + positive.hashCode()
        result = 31 * result + dateFormat.hashCode()
        return result
    }

    override fun toString(): String {
        return "PerpsDepositListItemUi(depositId=$depositId, state=$state, amountFormat=$amountFormat, positive=$positive, dateFormat=$dateFormat)"
    }
}

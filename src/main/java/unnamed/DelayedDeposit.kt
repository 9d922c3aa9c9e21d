/*
 * Deposit state that pairs a deposit id with an optional fee step. Equality and hashing use both
 * fields, so two instances with the same id but different steps are not equal.
 */
package unnamed

class DelayedDeposit(
    @JvmField val depositId: String,
    @JvmField val step: FeeInfo?
) : DepositState {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is DelayedDeposit)
            return false
        if (this.depositId != other.depositId)
            return false
        if (this.step != other.step)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.depositId.hashCode()
        // A null step adds 0, so the hash then depends only on the id.
        result = (result * 31) + (this.step?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Delayed(depositId=$depositId, step=$step)"
}

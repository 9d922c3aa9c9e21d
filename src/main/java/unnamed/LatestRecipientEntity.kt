/*
 * Pairs a recipient account with a timestamp and gives it value equality and hashing over both
 * fields, so two entries match only when the account and the timestamp are both equal.
 */
package unnamed

import io.garvora.models.AccountAddress

class LatestRecipientEntity(
    @JvmField val timestamp: Long,
    @JvmField val account: AccountAddress
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatestRecipientEntity) return false

        if (account != other.account) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = account.hashCode()
        // The usual 31-multiplier mix, with the account hashed first.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "LatestRecipientEntity(account=$account, timestamp=$timestamp)"
    }
}

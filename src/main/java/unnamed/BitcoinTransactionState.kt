/*
 * Serializable value holder for a Bitcoin transaction's confirmation count, raw hex and id, with
 * equality, hashing and text built from all three fields; each field has a default, so decoding
 * may omit any of them.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Confirmations, raw hex and id of a Bitcoin transaction.
 */
@Serializable
class BitcoinTransactionState(
    val confirmations: Long = 0,
    val hex: String = "",
    val txid: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BitcoinTransactionState) {
            return false
        }
        if (confirmations != other.confirmations) {
            return false
        }
        if (hex != other.hex) {
            return false
        }
        if (txid != other.txid) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, covering the same fields
        // equals compares, so equal states hash alike.
        var result = confirmations.hashCode()
        result = 31 * result + hex.hashCode()
        result = 31 * result + txid.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitcoinTransactionState(confirmations=$confirmations, hex=$hex, txid=$txid)"
    }
}

/*
 * Carries transaction options: sender account and API key indexes, an expiry, an optional nonce
 * and optional L2 attributes. withAttributes derives a new instance from an existing one, and
 * equality compares all five properties.
 */
package unnamed

class LighterTransactOpts(
    val fromAccountIndex: Long? = null,
    val apiKeyIndex: Int? = null,
    val expiredAt: Long,
    val nonce: Long?,
    val attributes: LighterL2TxAttributes? = null,
) {
    companion object {
        /**
         * Returns a new instance with the same four leading values and the given attributes, and
         * leaves opts itself as it was.
         */
        fun withAttributes(
            opts: LighterTransactOpts,
            attributes: LighterL2TxAttributes,
        ): LighterTransactOpts {
            val a = opts.fromAccountIndex
            val b = opts.apiKeyIndex
            val c = opts.expiredAt
            val d = opts.nonce
            return LighterTransactOpts(a, b, c, d, attributes)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LighterTransactOpts) return false

        if (fromAccountIndex != other.fromAccountIndex) return false
        if (apiKeyIndex != other.apiKeyIndex) return false
        if (expiredAt != other.expiredAt) return false
        if (nonce != other.nonce) return false
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromAccountIndex?.hashCode() ?: 0
        result = 31 * result + (apiKeyIndex?.hashCode() ?: 0)
        result = 31 * result + expiredAt.hashCode()
        result = 31 * result + (nonce?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        // After the five properties the hash takes one more step with the constant false, whose
        // JVM hash is 1237, so every result ends as 31 * h + 1237.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "LighterTransactOpts(" +
                "fromAccountIndex=$fromAccountIndex, " +
                "apiKeyIndex=$apiKeyIndex, " +
                "expiredAt=$expiredAt, " +
                "nonce=$nonce, " +
                "attributes=$attributes, " +
                "dryRun=false)"
    }
}

package unnamed

/**
 * A BIP-32 derivation path (FlowUtils2.parseDerivationPath): each component an unsigned 32-bit
 * index, hardened ones with the top bit set.
 */
class DerivationPath(val components: List<Long>) {
    /** The form the Ledger apps read: the component count, then each component as 4 big-endian bytes. */
    fun bytes(): ByteArray {
        val out = ByteArray(1 + components.size * 4)
        out[0] = components.size.toByte()
        components.forEachIndexed { i, c ->
            for (b in 0 until 4) out[1 + i * 4 + b] = (c ushr (24 - b * 8)).toByte()
        }
        return out
    }

    fun encode(): ByteArray = bytes()

    /** "m/84'/0'/0'" form, as HDWallet reads it. */
    override fun toString(): String = components.joinToString("/", prefix = "m/") {
        if (it and 0x80000000L != 0L) "${it and 0x7fffffffL}'" else "$it"
    }
}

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

    companion object {
        // Accepts paths like "m/44'/60'/0'/0/0", where the "m/" or "M/" prefix is optional. Empty
        // segments are dropped, so a doubled or trailing slash is tolerated. Returns null if the
        // depth is outside 1..10 or any component is not a base-10 number in 0..2^31-1.
        fun parseDerivationPath(s: String): DerivationPath? {
            val rawDerivationPathComponents = ArrayList<String>()
            for (pathComponent in s.trim().removePrefix("m/").removePrefix("M/").split('/')) {
                if (pathComponent.length > 0) {
                    rawDerivationPathComponents.add(pathComponent)
                }
            }
            if (rawDerivationPathComponents.size !in 1..10) {
                ErrorLogger.log("Invalid derivation path depth in $s")
                return null
            }
            val components = ArrayList<Long>(((rawDerivationPathComponents as? Collection<*>)?.size ?: 10))
            for (rawDerivationPathComponent in rawDerivationPathComponents) {
                // A component marked with ', h or H is hardened
                val hardened = rawDerivationPathComponent.contains('\'') || rawDerivationPathComponent.contains('h') || rawDerivationPathComponent.contains('H')
                // Only leading and trailing markers are removed. A marker inside a component, as
                // in "4h4", still marks it hardened but then fails the number parse.
                val trimmedPathComponentString = rawDerivationPathComponent.trim('\'', 'h', 'H')
                val derivationUnitComponent = trimmedPathComponentString.toLongOrNull(10)
                if (derivationUnitComponent == null || derivationUnitComponent !in 0L..2147483647L) {
                    ErrorLogger.log("Invalid derivation component $rawDerivationPathComponent")
                    return null
                }
                // A hardened component sets the top bit. For example, 44' becomes 44 + 2147483648
                // = 2147483692.
                components.add(if (hardened) derivationUnitComponent or 0x80000000L else derivationUnitComponent)
            }
            return DerivationPath(components)
        }
    }
}

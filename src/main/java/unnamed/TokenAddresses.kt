@file:JvmName("TokenAddresses")

package unnamed

/** A token's contract address on [chain]; throws IllegalArgumentException when [value] is none. */
fun Address.Companion.parse(value: String, chain: CoinNetwork): Address = Address(value, chain)

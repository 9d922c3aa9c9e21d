package unnamed

/**
 * An account's public keys: [hex] is the public key in hex, [address] the second (segwit) key,
 * which the UTXO lookup uses in place of the primary address when present.
 */
data class SettingsSink(@JvmField val hex: String, @JvmField val address: String?)

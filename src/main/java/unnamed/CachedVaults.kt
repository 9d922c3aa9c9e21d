/*
 * Holds an optional vault list together with a flag marking failure.
 */
package unnamed

data class CachedVaults(val vaults: List<Vault>?, val failed: Boolean)

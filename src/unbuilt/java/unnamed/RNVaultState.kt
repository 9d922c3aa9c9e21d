/*
 * Vault keys with an original string and an optional failure cause.
 */
package unnamed

public data class RNVaultState(
    public val keys: VaultKeys,
    public val original: String,
    public val cause: Throwable?,
)

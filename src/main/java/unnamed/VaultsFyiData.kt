package unnamed

import kotlinx.serialization.Serializable

/**
 * The vaults_fyi object of an earn Vault. No caller reads a field of it, so none is declared
 * (the JSON reader skips the keys it holds).
 */
@Serializable
class VaultsFyiData

/*
 * Describes a Ledger wallet by its name, device record and per-chain accounts. From these it
 * derives what a signing request needs: the account, derivation path and public key for a chain,
 * and a request naming the device and purpose.
 */
package unnamed

import com.peldevex.ledgerkit.LedgerFailureException

class LedgerWallet(
    val name: String,
    val client: AccountRecord2,
    val accounts: List<AccountEntity2>
) {
    fun findAccount(chain: Chain): AccountEntity2 {
        return accounts.firstOrNull { it.chain == chain } ?: throw LedgerFailureException(
            FailureReason(
                "${chain.blockchain.title} is not added to this Ledger wallet"
            )
        )
    }

    fun getWalletState(chain: Chain): DerivationPath {
        val client = client
        // A custom path stored under the chain's network id overrides the default derivation for
        // the client's scheme.
        val customPath = client.customPaths[chain.asset.network.id] as String?
        if (customPath != null) {
            return DerivationPaths.parse(customPath)
        }
        return DefaultDerivations.forChain(client.scheme, chain)
    }

    fun getPublicKeyBytes(chain: Chain): ByteArray {
        return AnimationSpecs.decode(findAccount(chain).publicKey)
    }

    fun createRequest(purpose: LedgerPurpose): LedgerRequest {
        return LedgerRequest(
            client.deviceId, client.deviceModel, purpose, name
        )
    }

    companion object {
        val DEFAULT_OPTIONS = ByteCodec(18)
    }
}

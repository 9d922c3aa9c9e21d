/*
 * Derives keys and addresses for each chain from one HDWallet. derivePrivateKey picks the coin
 * type from the chain's wallet, using the SolanaSolana derivation for Solana and Default
 * otherwise, and getSigner and keyFor wrap that key in a FlowSource. deriveAddress branches on the
 * chain. TON builds a V5R1 or V4R2 state init from the derived public key and converts it into a
 * user-friendly address. Bitcoin accepts only BtcSegwit, and every other chain uses the wallet's
 * own address derivation. getWalletAuthKey stands apart: it takes a key on a fixed path for the
 * Multichain spec's curve.
 */
package unnamed

import com.ixdarex.core.Derivation
import com.ixdarex.core.HDWallet
import com.ixdarex.core.PrivateKey
import com.ixdarex.core.TONAddressConverter
import com.ixdarex.core.TONWallet

class WalletKeyDerivation(
    val wallet: HDWallet,
) : ComposableHelpers() {

    fun derivePrivateKey(chain: Chain): PrivateKey? {
        // When the wallet yields null, throwIllegalState is called with the chain; if it returns,
        // the result is null.
        return wallet.getKeyDerivation(
            CoinTypeMapper.toCoinType(chain.wallet),
            if (chain.wallet == SolanaNetwork.SOLANA) Derivation.SolanaSolana else Derivation.Default,
        ) ?: let {
            ProviderFunctions.throwIllegalState(chain, "Failed to derive the private key for ")
            return@let null
        }
    }

    fun deriveAddress(chain: Chain, walletType: TonWalletType): Address? {
        if (chain is TonMainnet) {
            // For TON only TonV5R1 and TonV4R2 are accepted; any other type is reported and gives
            // null before any key is derived.
            if (walletType != TonWalletType.TonV5R1 && walletType != TonWalletType.TonV4R2) {
                Logger3.reportError("Specify TON address explicitly!")
                return null
            }
            if (walletType == TonWalletType.TonV5R1) {
                val publicKey = derivePrivateKey(chain)!!.getPublicKey(CoinTypeMapper.toCoinType(TonNetwork.TON))
                val stateInit = TONWallet.buildV5R1StateInit(publicKey, 0, 2147483409)
                val payload = if (stateInit != null) GfMath.decodeBase64Payload(stateInit) else null
                val address = if (payload != null) {
                    TONAddressConverter.toUserFriendly("0:" + payload.toHex(), false, false)
                } else {
                    null
                }
                if (address != null) {
                    // V5R1 uses fromChainAddress without the wallet type, while the V4R2 path
                    // below uses fromChainAddressWithType.
                    return Address.Companion.fromChainAddress(chain, address)
                }
                ProviderFunctions.throwIllegalState(chain, "Failed to derive the V5R1 address for ")
                return null
            }
            // Only TonV4R2 reaches this point, because the V5R1 branch always returns.
            val publicKey = derivePrivateKey(chain)!!.getPublicKey(CoinTypeMapper.toCoinType(TonNetwork.TON))
            val stateInit = TONWallet.buildV4R2StateInit(publicKey, 0, 698983191)
            val payload = if (stateInit != null) GfMath.decodeBase64Payload(stateInit) else null
            val address = if (payload != null) {
                TONAddressConverter.toUserFriendly("0:" + payload.toHex(), false, false)
            } else {
                null
            }
            if (address != null) {
                return Address.Companion.fromChainAddressWithType(address, chain, walletType)
            }
            ProviderFunctions.throwIllegalState(chain, "Failed to derive the V4R2 address for ")
            return null
        }

        // For Bitcoin only BtcSegwit falls through to the generic derivation below; BtcSTaproot is
        // logged and gives null.
        if (chain is BitcoinCoinId) {
            if (walletType != TonWalletType.BtcSegwit && walletType != TonWalletType.BtcSTaproot) {
                Logger3.reportError("Specify TON address explicitly!")
                return null
            }
            if (walletType == TonWalletType.BtcSTaproot) {
                Logger3.logWarning("BtcSTaproot is not supported!")
                return null
            }
        }

        // This is the shared path for non-TON chains, with the same derivation choice as
        // derivePrivateKey.
        val address = wallet.getAddressDerivation(
            CoinTypeMapper.toCoinType(chain.wallet),
            if (chain.wallet == SolanaNetwork.SOLANA) Derivation.SolanaSolana else Derivation.Default,
        )
        if (address != null) {
            return Address.Companion.fromChainAddressWithType(address, chain, walletType)
        }
        ProviderFunctions.throwIllegalState(chain, "Failed to derive the address for ")
        return null
    }

    fun keyFor(chain: Chain): FlowSource = getSigner(chain)

    fun getSigner(chain: Chain): FlowSource {
        // requireNotNull throws IllegalArgumentException if derivation yields null and
        // throwIllegalState did not throw first.
        return FlowSource(requireNotNull(derivePrivateKey(chain)))
    }

    fun getWalletAuthKey(): ModelSourcePair {
        val chain = ChainKind.Multichain
        val networkSpec = chain.spec()
        // A missing key throws at once rather than returning null; the result pairs the key data
        // with the public key bytes the spec computes.
        val key = wallet.getKeyByCurve(networkSpec.curve(), "m/13'/1776705466'/1544400681'/308602604'/184076019'")
            ?: throw IllegalStateException("Failed to derive the " + networkSpec.curve().toString() + " wallet auth key")
        return ModelSourcePair(chain, Secret(key.data(), networkSpec.publicKeyBytes(key)))
    }
}

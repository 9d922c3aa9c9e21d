/*
 * deriveApiKey runs the wallet seed through HmacSHA512 with a fixed label and hands the secret to
 * the native Lighter library. It returns the private half of the resulting key pair as hex.
 * signMessage signs text with the Ethereum mainnet key.
 */
package unnamed

import com.peldevex.chainkit.core.lighter.crypto.LighterCryptoNative
import com.ixdarex.core.EthereumMessageSigner

class WalletSigner(
    encoding: Eip712Encoding,
    private val wallet: WalletKeyDerivation
) : ApiKeySigner {

    override suspend fun deriveApiKey(): String? {
        LighterCryptoLibLoader.ensureLoaded()
        val seed = wallet.keyStore.seed()
        require(seed.isNotEmpty()) { "wallet seed must not be empty" }
        // The same seed always gives the same secret, and so the same key pair.
        val seedSecret = ByteBuffers.of(seed, seed.size)
            .hmac(ByteBuffers.utf8("Lighter seed"), "HmacSHA512")
            .toByteArray()
        LighterCryptoLibLoader.ensureLoaded()
        val keyMaterial = LighterCryptoNative.deriveApiKeyPair(seedSecret, 0)
        // 40 bytes of private key followed by 40 bytes of public key
        require(keyMaterial.size == 80)
        // Only the first 40 bytes are returned, as hex with a prefix ensured.
        val privateBytes = keyMaterial.copyOfRange(0, 40)
        val publicBytes = keyMaterial.copyOfRange(40, keyMaterial.size)
        val privateHex = privateBytes.toHexString()
        publicBytes.toHexString()
        return privateHex.ensureHexPrefix()
    }

    override fun signMessage(message: String): String {
        val signature = EthereumMessageSigner.signMessage(
            wallet.keyFor(BlockchainType.EthereumMainnet).privateKey,
            message
        )
        return signature.normalizeSignature()
    }
}

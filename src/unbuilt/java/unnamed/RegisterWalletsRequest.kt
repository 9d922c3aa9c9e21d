/*
 * Serializable request body that pairs a challenge string with wallet entries; the companion holds
 * one lazily built serializer slot per property.
 */
package unnamed
import kotlin.Lazy
import kotlinx.serialization.Serializable

import kotlinx.serialization.KSerializer

@Serializable
data class RegisterWalletsRequest(
    val challenge: String,
    val wallets: List<WalletEntry>,
) {
    companion object {
        /**
         * Slot 0 (challenge) is null, and slot 1 builds the wallets serializer on first use;
         * PUBLICATION lets concurrent callers race, with the first published result kept.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(
            null, lazy(LazyThreadSafetyMode.PUBLICATION, WalletListSerializer(11.toByte()))
        )
    }
}

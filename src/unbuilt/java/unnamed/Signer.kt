/*
 * Signer settings built from a URI query: pk is required and parsed by WalletAddressParser, name
 * is optional and local is a flag.
 */
package unnamed

import android.net.Uri

internal data class Signer(
    val publicKey: Ed25519PublicKey,
    val name: String?,
    val local: Boolean,
) : RaffleSettings() {

    private companion object {

        fun publicKeyOf(uri: Uri): Ed25519PublicKey {
            val publicKey = uri.getQueryParameterOrNull("pk")
            // A missing pk is logged and then thrown as a NullPointerException.
            if (publicKey == null) {
                ErrorLogger.error("Public key is required")
                throw NullPointerException()
            }

            return WalletAddressParser.parse(publicKey)
        }

        /**
         * True only for "true" in any letter case or for "1"; an absent or other value gives
         * false.
         */
        fun isLocal(local: String?): Boolean {
            return local != null &&
                    (local.equals("true", ignoreCase = true) || local == "1")
        }
    }

    constructor(uri: Uri) : this(
        publicKeyOf(uri),
        uri.getQueryParameterOrNull("name"),
        isLocal(uri.getQueryParameterOrNull("local")),
    )
}

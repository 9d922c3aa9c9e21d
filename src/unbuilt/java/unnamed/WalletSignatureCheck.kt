/*
 * Works out whether a wallet has signatures disabled. resolveSignatureDisabled passes the cached
 * entry and a lambda that fetches the wallet to resolveSuspendBoolean.
 */
package unnamed

import io.garvora.models.Wallet

import java.util.concurrent.CancellationException

class WalletSignatureCheck(
    val service: WalletRepository3,
    val requestKey: String,
    val request: WalletKey,
) {
    suspend fun checkSignatureDisabled(): Boolean? = try {
        val wallet: Wallet = service.fetchWallet(request, requestKey)
        // A null signatureDisabled counts as false; null is returned only when the fetch throws.
        wallet.signatureDisabled == true
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not turned into a null result.
        throw e
    } catch (e: Throwable) {
        null
    }

    suspend fun resolveSignatureDisabled(): Boolean =
        (service.signatureCache.get(WalletRepository3.cacheKey(request, requestKey)) as Boolean?)
            .resolveSuspendBoolean {
                checkSignatureDisabled()
            }
}

package io.ton.walletkit.event

import io.ton.walletkit.api.generated.TONDisconnectionEvent
import io.ton.walletkit.api.generated.TONRequestErrorEvent
import io.ton.walletkit.request.TONWalletConnectionRequest
import io.ton.walletkit.request.TONWalletSignDataRequest
import io.ton.walletkit.request.TONWalletSignMessageRequest
import io.ton.walletkit.request.TONWalletTransactionRequest

/**
 * User-facing events emitted by the SDK.
 *
 * Sealed class, suited for exhaustive `when` matching. Each variant is an immutable
 * data class with value equality.
 */
sealed class TONWalletKitEvent {
    /**
     * A new variant makes every exhaustive `when` over this class fail to compile until it is
     * handled.
     */
    data class ConnectRequest(val request: TONWalletConnectionRequest) : TONWalletKitEvent()
    data class SignMessageRequest(val request: TONWalletSignMessageRequest) : TONWalletKitEvent()
    data class SignDataRequest(val request: TONWalletSignDataRequest) : TONWalletKitEvent()
    data class SendTransactionRequest(val request: TONWalletTransactionRequest) : TONWalletKitEvent()
    /**
     * Unlike the request variants above, these two carry generated event data rather than request
     * objects.
     */
    data class Disconnect(val event: TONDisconnectionEvent) : TONWalletKitEvent()
    data class RequestError(val event: TONRequestErrorEvent) : TONWalletKitEvent()
}

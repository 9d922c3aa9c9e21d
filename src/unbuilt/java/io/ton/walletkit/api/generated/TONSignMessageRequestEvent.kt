package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Sign-message request event sent by a dApp.
 */
@Serializable
public open class TONSignMessageRequestEvent(
    public val id: String,
    public val preview: TONSendTransactionRequestEventPreview,
    public val request: TONTransactionRequest,
    public val from: String? = null,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    public val walletAddress: TONUserFriendlyAddress? = null,
    public val walletId: String? = null,
    public val domain: String? = null,
    public val isJsBridge: Boolean? = null,
    public val tabId: String? = null,
    public val sessionId: String? = null,
    public val isLocal: Boolean? = null,
    public val messageId: String? = null,
    public val traceId: String? = null,
    public val dAppInfo: TONDAppInfo? = null,
    public val returnStrategy: String? = null,
)

/*
 * Holds one send-transaction request event for kotlinx serialization: id, preview and request are
 * required, while sender, wallet, bridge, session and dApp details are optional.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input decode as their null defaults, and walletAddress is read and written
 * through its own address serializer.
 */
@Serializable
public class TONSendTransactionRequestEvent(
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
    public val returnStrategy: String? = null
)

package io.ton.walletkit.session

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * TON Connect session.
 *
 * Represents a TonConnect session between a dApp and a wallet.
 *
 */
@Serializable
data class TONConnectSession(
    /**
     * Unique identifier of this session.
     */
    val sessionId: String,
    /**
     * Wallet identifier this session belongs to.
     */
    val walletId: String,
    /**
     * Address of the wallet associated with the session in user-friendly format.
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val walletAddress: TONUserFriendlyAddress,
    /**
     * Timestamp when the session was created.
     */
    val createdAt: String,
    /**
     * Timestamp of the last activity on this session.
     */
    val lastActivityAt: String,
    /**
     * Private key used for the session.
     */
    val privateKey: String,
    /**
     * Public key used for the session.
     */
    val publicKey: String,
    /**
     * dApp domain this session connects to.
     */
    val domain: String,
    /**
     * Schema version of the session.
     */
    val schemaVersion: Int,
    /**
     * Name of the connected dApp (optional).
     */
    val dAppName: String? = null,
    /**
     * Description of the connected dApp (optional).
     */
    val dAppDescription: String? = null,
    /**
     * URL of the connected dApp (optional).
     */
    val dAppUrl: String? = null,
    /**
     * Icon URL of the connected dApp (optional).
     */
    val dAppIconUrl: String? = null,
    /**
     * Whether this session uses the JS Bridge (optional).
     */
    val isJsBridge: Boolean? = null,
)

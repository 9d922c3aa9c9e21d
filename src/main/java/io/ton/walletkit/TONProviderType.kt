/*
 * Enumerates three provider kinds: swap, staking and streaming.
 */
package io.ton.walletkit

public enum class TONProviderType {
    Swap,
    Staking,
    Streaming,
}

/*
 * Serializable data class carrying gas used, a result stack and an exit code.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
data class TONGetMethodResult(
    val gasUsed: Double,
    val stack: List<TONRawStackItem>,
    val exitCode: Double,
)

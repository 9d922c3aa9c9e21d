/*
 * Contract that exposes a single read-only name string for each implementer.
 */
package io.ton.walletkit

public interface TONProviderIdentifier {
    val name: String
}

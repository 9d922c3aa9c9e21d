package com.peldevex.ledgerkit

/**
 * A Ledger request that failed. error says why (a device, app, payload or status failure), and
 * reason and failure read the same value. Callers pass a third argument, which this class keeps
 * nowhere.
 */
class LedgerFailureException @JvmOverloads constructor(
    val error: Any,
    cause: Throwable? = null,
    @Suppress("UNUSED_PARAMETER") origin: Int = 0,
) : Exception(error.toString(), cause) {
    val reason: unnamed.FailureType get() = error as? unnamed.FailureType ?: unnamed.ErrorMessage2(error.toString())

    val failure: Any get() = error
}

/*
 * Models a closed set of internal browser events, each an immutable data class compared by value.
 */
package io.ton.walletkit.event

/**
 * Browser events.
 */
internal sealed class BrowserEvent {
    data class PageStarted(val url: String) : BrowserEvent()

    data class PageFinished(val url: String) : BrowserEvent()

    data class Error(val message: String) : BrowserEvent()

    /**
     * Holds the request body as a plain string.
     */
    data class BridgeRequest(
        val messageId: String,
        val method: String,
        val request: String,
    ) : BrowserEvent()
}

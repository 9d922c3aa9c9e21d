package io.ton.walletkit.bridge.transport

/**
 * Bidirectional JSON transport.
 */
interface BridgeTransport {
    /**
     * `true` once the transport is ready to exchange messages.
     */
    val isReady: Boolean

    /**
     * Registers a callback for inbound JSON frames.
     */
    fun setOnMessage(callback: (String) -> Unit)

    /**
     * Sends a JSON frame to the bridge runtime.
     */
    fun send(json: String)

    /**
     * Releases resources owned by the transport.
     */
    fun close()

    /**
     * Marks the transport as failed.
     */
    fun fail(cause: Throwable)

    /**
     * Suspends until the transport is ready.
     */
    suspend fun awaitReady()
}

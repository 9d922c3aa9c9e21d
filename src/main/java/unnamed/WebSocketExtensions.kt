/*
 * Holds WebSocket extension settings: a deflate flag, optional window bits and no-context-takeover
 * flags for each side, and an unknown-values flag.
 */
package unnamed

internal data class WebSocketExtensions(
    val perMessageDeflate: Boolean,
    val clientMaxWindowBits: Int?,
    val clientNoContextTakeover: Boolean,
    val serverMaxWindowBits: Int?,
    val serverNoContextTakeover: Boolean,
    val unknownValues: Boolean,
)

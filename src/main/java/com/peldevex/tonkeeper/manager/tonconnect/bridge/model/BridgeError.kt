package com.peldevex.tonkeeper.manager.tonconnect.bridge.model

/** An error the wallet answers a dApp with over the bridge: the TON Connect protocol's code and message. */
class BridgeError(@JvmField val code: Int, @JvmField val message: String) {
    companion object {
        @JvmStatic fun unknownError() = BridgeError(0, "Unknown error")
        @JvmStatic fun badRequest(message: String) = BridgeError(1, message)
        @JvmStatic fun unknownApp() = BridgeError(100, "Unknown app")
        @JvmStatic fun userDeclinedConnection() = BridgeError(300, "User declined the connection")
        @JvmStatic fun userDeclinedTransaction() = BridgeError(300, "User declined the transaction")
        @JvmStatic fun methodNotSupported(method: String) = BridgeError(400, "Method not supported: $method")
    }
}

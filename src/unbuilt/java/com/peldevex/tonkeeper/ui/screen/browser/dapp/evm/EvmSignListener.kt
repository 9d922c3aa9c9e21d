package com.peldevex.tonkeeper.ui.screen.browser.dapp.evm

import unnamed.EvmChainConfig

/**
 * Lifecycle callbacks for EVM sign requests.
 */
interface EvmSignListener {

    /** The sign prompt for [request] was shown. */
    fun onRequested(request: EvmProviderProtocol.Message.Request, chain: EvmChainConfig)

    /** The signature for [request] was produced. */
    fun onSigned(request: EvmProviderProtocol.Message.Request, chain: EvmChainConfig)

    /** The [request] was rejected. */
    fun onRejected(request: EvmProviderProtocol.Message.Request, chain: EvmChainConfig)

    /** The sign attempt failed with [code] and [message]. */
    fun onFailed(
        request: EvmProviderProtocol.Message.Request,
        chain: EvmChainConfig,
        code: Int,
        message: String,
    )
}

/*
 * Pairs a JSON-RPC request with its topic, optional chain id and optional peer metadata.
 */
package unnamed

import com.walletconnect.android.Core

data class SessionRequest(
    val topic: String,
    val chainId: String?,
    val peerMetaData: Core.Model.AppMetaData?,
    val request: JsonRpcRequest
) : AuthRequestParams()

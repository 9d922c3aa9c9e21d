package unnamed

/**
 * Pairs a session topic with a JSON-RPC response; equality compares both.
 */
data class SessionRequestResponse(val sessionTopic: String, val jsonRpcResponse: ProposalBase) : BaseProtocol()

/*
 * Turns each incoming wallet-connection event into a result emitted on the context's channel,
 * logging the event first. Errors, session responses and deletions map straight to channel
 * results. A state event publishes its availability flag and, when that flag is set, launches a
 * session cleanup on the app scope. Proposals and new requests get a fresh random request id
 * stored in the registry before they are validated. A proposal then becomes either an approved
 * session or a SessionError. A request is checked for a supported method and then a supported
 * chain before it is forwarded.
 */
package unnamed

import kotlinx.coroutines.launch

public final class SessionEventProcessor(public final val context: SessionState3) {

    public suspend fun invoke(event: PendingEntry2) {
        val registry = this.context.registry
        val channel = this.context.channel
        AppLogger.debug("WC", "New event: $event")
        when (event) {
            is ErrorEvent -> {
                // Only the error's reason text is forwarded.
                channel.emit(ErrorResult(event.error.reason))
            }
            is IgnoredEvent -> Unit
            is StateEvent -> {
                // Availability is published before any cleanup is launched.
                this.context.resolutions.tryEmit(event.state.isAvailable)
                if (event.state.isAvailable) {
                    // The cleanup runs in its own coroutine on the app scope, so invoke returns
                    // without waiting for it to finish.
                    Dispatchers3.getAppScope().launch {
                        cleanupSession(context, SessionDisconnect_COMPAT_COMPLETED)
                    }
                }
            }
            is ResponseEvent -> {
                val result = event.response
                // Only a SessionResult response yields a summary; any other response type is
                // dropped without emitting.
                if (result is SessionResult) {
                    channel.emit(StateChangedEvent(SessionSummary(result.session.topic, result.session.details)))
                }
            }
            is RequestExpired3 -> {
                val description = event.description
                // If the context has no request id for this id and topic pair, handling ends here
                // and nothing is emitted.
                val requestId = this.context.findRequestId(description.id, description.topic) ?: return
                channel.emit(RequestExpired(requestId))
                // The expiry is emitted before the id is unregistered, so the id is still known
                // while the emission runs.
                this.context.unregister(requestId)
            }
            is SessionDelete -> {
                val topicResult = event.result
                if (topicResult is TopicResult) {
                    channel.emit(StateChangedEvent(TokenValue(topicResult.topic)))
                }
            }
            is SessionProposal -> {
                val requestId = UuidGenerator.randomUuid().toString()
                // The proposal is stored before it is parsed, so it stays registered under this id
                // even when a SessionError is emitted.
                registry.put(requestId, event)
                val payload = event.proposal
                val approved = try {
                    val code = payload.requiredChains
                    val label = payload.url
                    // Chains from requiredChains come before those from optionalChains. When both
                    // list the same chain id, the dedupe below keeps the requiredChains entry.
                    val classified = SessionState3.collectChains(code, true) +
                            SessionState3.collectChains(payload.optionalChains, false)
                    // Keeps only the first entry for each chain id
                    val seen = HashSet<Any?>()
                    val unique = ArrayList<ChainEntry>()
                    val element = classified.iterator()
                    while (element.hasNext()) {
                        val chain = element.next()
                        if (seen.add(chain.id)) {
                            unique.add(chain)
                        }
                    }
                    // A proposal left with no chains gives null, the same as a thrown exception,
                    // and both cases are reported as SessionError.
                    if (unique.isNotEmpty()) {
                        ApprovedSession(
                            payload.topic,
                            WcAppData(
                                payload.name,
                                label,
                                payload.description,
                                payload.icons.firstOrNull()?.toASCIIString()
                            ),
                            label,
                            unique
                        )
                    } else {
                        null
                    }
                } catch (t: Throwable) {
                    // Any throwable raised while building the session, including one from
                    // collectChains, becomes a rejection rather than escaping invoke.
                    null
                }
                if (approved == null) {
                    channel.emit(SessionError(requestId, payload.topic))
                } else {
                    channel.emit(
                        VerificationSession(
                            requestId,
                            approved,
                            SessionState3.classify(event.verification)
                        )
                    )
                }
            }
            is SessionRequest4 -> {
                val request = event.request
                val existing = this.context.findRequestId(request.payload.id, request.topic)
                // A request whose payload id and topic are already known is ignored, so a repeated
                // delivery does not emit a second RequestReceived.
                if (existing != null) {
                    return
                }
                val requestId = UuidGenerator.randomUuid().toString()
                // The request is registered before validation, so even a rejected request keeps a
                // registry entry under its id.
                registry.put(requestId, event)
                val topic = request.topic
                val method = request.payload.method
                // Looks up the supported method by its RPC name
                val enumValue = WalletRpcMethod.values().firstOrNull { it.rpcName == method }
                // The method check comes before the chain check, so a request that fails both is
                // reported as UNSUPPORTED_REQUEST_METHOD.
                if (enumValue == null) {
                    channel.emit(RequestRejected(requestId, topic, RejectReason.UNSUPPORTED_REQUEST_METHOD))
                    return
                }
                val chainName = request.chainId
                // A missing chainId and a chain name with no match are both rejected as
                // UNSUPPORTED_REQUEST_CHAIN.
                val chain = if (chainName != null) WalletRegistry.findByName(chainName) else null
                if (chain == null) {
                    channel.emit(RequestRejected(requestId, topic, RejectReason.UNSUPPORTED_REQUEST_CHAIN))
                    return
                }
                // Missing metadata gives empty name, url and description and a null icon instead
                // of a failure.
                val span = request.metaData
                val app = ResponseData(
                    topic,
                    WcAppData(
                        span?.name ?: "",
                        span?.url ?: "",
                        span?.description ?: "",
                        span?.icons?.firstOrNull()
                    ),
                    SessionState3.classify(event.verification)
                )
                channel.emit(
                    RequestReceived(
                        requestId,
                        RequestPayload(
                            enumValue,
                            request.topic,
                            request.payload.params,
                            chain,
                            app
                        )
                    )
                )
            }
        }
    }
}

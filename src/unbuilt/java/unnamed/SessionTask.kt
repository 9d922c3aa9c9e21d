/*
 * A no-argument task whose mode byte is fixed by whichever constructor built it. In one mode it
 * builds and relays a session proposal; in the other it logs a sent ping and waits for the reply.
 * All fields are stored with loose types and cast back inside invoke, so what each field means
 * depends on mode. A constructor mismatched with its mode would fail with ClassCastException at
 * invoke time.
 */
package unnamed

import com.walletconnect.android.internal.common.scope
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.foundation.network.model.RelayDTO
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import kotlinx.coroutines.launch

/** Mode 0 sends a session proposal, mode 1 handles a sent session ping. */
class SessionTask : Function0<Unit> {
    val mode: Byte
    val owner: Any
    val text: String
    val number: Long
    val extra: Any?
    val handler: Any
    val callback: Function1<*, *>

    /**
     * The argument order differs between the two constructors: here handler comes last, while the
     * mode 0 constructor takes handler before callback.
     */
    constructor(owner: PingUseCase, text: String, number: Long, extra: SignRpc.SessionPing, callback: Function1<*, *>, handler: Function1<*, *>) {
        mode = 1
        this.owner = owner
        this.text = text
        this.number = number
        this.extra = extra
        this.callback = callback
        this.handler = handler
    }

    constructor(owner: Topic, text: String, number: Long, extra: Long?, handler: BalanceRepository, callback: Function1<*, *>) {
        mode = 0
        this.owner = owner
        this.text = text
        this.number = number
        this.extra = extra
        this.handler = handler
        this.callback = callback
    }

    override fun invoke() {
        when (mode.toInt()) {
            0 -> {
                val topic: Topic = owner as Topic
                val requestId: Long? = extra as Long?
                val repository: BalanceRepository = handler as BalanceRepository
                // In mode 0, extra is an optional request id; when it is null, generateId supplies
                // one.
                val params = RelayDTO.ProposeSession.Request.Params(topic, text, null, number)
                val request = RelayDTO.ProposeSession.Request(
                    id = requestId ?: generateId(),
                    params = params,
                )
                // The response collector is launched, keyed by request.id, before
                // proposeSessionRequest is called, which ties callback to this request's reply.
                SignScopes.scope.launch {
                    repository.collectProposeSessionResponse(request.id, callback)
                }
                repository.relayService.proposeSessionRequest(request)
            }
            else -> {
                val useCase: PingUseCase = owner as PingUseCase
                val ping: SignRpc.SessionPing = extra as SignRpc.SessionPing
                val onResult: Function1<*, *> = handler as Function1<*, *>
                // In mode 1, text carries the topic and number goes to awaitPingResponse. The
                // success line is logged before any response is awaited.
                val topic: String = text
                useCase.logger.log("Ping sent successfully, topic: $topic")
                scope.launch {
                    useCase.awaitPingResponse(number, onResult, ping, callback, topic)
                }
            }
        }
    }
}

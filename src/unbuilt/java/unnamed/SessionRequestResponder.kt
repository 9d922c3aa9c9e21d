/*
 * Responds to session requests and publishes the next pending request on a shared flow.
 * respondSessionRequest hands the response and callbacks to RespondSessionRequestBlock inside a
 * supervisorScope, passing this responder so the block can reach its interactors and repositories.
 * deleteAndEmitExpired removes a request's verify context, drops it from the shared
 * SessionRequestQueue and emits the first remaining request that has not expired.
 */
package unnamed

import com.walletconnect.android.internal.common.JsonRpcResponse
import com.walletconnect.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface
import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.walletconnect.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.walletconnect.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.walletconnect.android.internal.utils.CoreValidator
import com.walletconnect.android.pulse.domain.InsertEventUseCase
import com.walletconnect.foundation.util.Logger
import com.walletconnect.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.supervisorScope

class SessionRequestResponder(
    val relayInteractor: RelayJsonRpcInteractorInterface,
    val scope: SequenceStorage,
    val crypto: JsonRpcContext,
    val linkModeInteractor: LinkModeJsonRpcInteractorInterface,
    val logger: Logger,
    val verifyContextRepository: VerifyContextStorageRepository,
    val metadataRepository: MetadataStorageRepositoryInterface,
    val insertEventUseCase: InsertEventUseCase,
    val topic: String,
    val dispatcher: RootServiceType
) : RespondSessionRequestUseCaseInterface {
    /**
     * Created with no replay and no buffer, so an emit reaches only current collectors, waits
     * until they take the value, and is dropped when none are collecting.
     */
    val eventsFlow = MutableSharedFlow<SessionRequestEvent>()
    override val events: SharedFlow<SessionRequestEvent> = eventsFlow.asSharedFlow()

    suspend fun deleteAndEmitExpired(timestamp: Long) {
        verifyContextRepository.delete(timestamp)
        val queue = SessionRequestQueue.queue
        // Only the first entry whose params timestamp matches is removed; any later entries with
        // the same timestamp stay queued.
        queue.find { it.request.params.timestamp == timestamp }?.let { queue.remove(it) }
        if (queue.isNotEmpty()) {
            queue.find {
                // A request with no expiry counts as live, e.g. with the first entry expired and
                // the second lacking an expiry, the second is emitted.
                it.request.expiry?.let { expiry -> !CoreValidator.isExpired(expiry) } ?: true
            }?.let { firstNotExpired ->
                eventsFlow.emit(firstNotExpired)
            }
        }
    }

    override suspend fun respondSessionRequest(
        topic: String,
        response: JsonRpcResponse,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // supervisorScope keeps one failing child from cancelling its siblings and returns only
        // after all children finish.
        supervisorScope {
            RespondSessionRequestBlock(
                topic,
                this@SessionRequestResponder,
                response,
                onFailure,
                onSuccess
            ).invoke(this)
        }
    }
}

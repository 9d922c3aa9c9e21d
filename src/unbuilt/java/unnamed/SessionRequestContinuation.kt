/*
 * Sends a session request over link mode and then records a "SUCCESS" event for it. The event is
 * tied to the request id and this client's id, and is marked as sent; any failure is passed to the
 * caller's onError callback.
 */
package unnamed

import com.walletconnect.android.internal.common.model.Tags
import com.walletconnect.android.pulse.model.Direction
import com.walletconnect.android.pulse.model.properties.Properties
import com.walletconnect.android.pulse.model.properties.Props
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc

suspend fun SessionRequestOwner.submitSessionRequest(
    request: SignRpc.SessionRequest,
    topic: String,
    appLink: String,
    onError: (Exception) -> Unit
) {
    // An exception from triggerRequest or from recording the event goes to onError. The success
    // event is recorded only after triggerRequest returns normally.
    try {
        // The raw topic string is wrapped in Topic before it is passed along with the app link.
        this.linkModeInteractor.triggerRequest(request, Topic(topic), appLink)
        // The event's correlationId is request.id, so the logged event can be matched back to the
        // request that was sent.
        this.insertEventUseCase.invoke(
            Props(
                "SUCCESS",
                Tags.SESSION_REQUEST_LINK_MODE.id.toString(),
                Properties(
                    correlationId = request.id,
                    clientId = this.clientId,
                    direction = Direction.SENT.state
                )
            )
        )
    } catch (exception: Exception) {
        // The exception is not rethrown, so the caller only learns of a failure through onError.
        onError.invoke(exception)
    }
}

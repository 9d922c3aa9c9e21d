package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A view model's one-shot events: sent with `channel.trySend`, each read once from [flow] ([events]). */
class EventChannel<T> {
    @JvmField
    val channel = Channel<T>(Channel.BUFFERED)

    @JvmField
    val flow: Flow<T> = channel.receiveAsFlow()
    val events: Flow<T> get() = flow
}

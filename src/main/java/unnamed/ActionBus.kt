package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A view model's one-off events (navigation, errors) for its screen: each is taken by one collector. */
class ActionBus {
    val channel = Channel<ActionBase>(Channel.BUFFERED)

    val events: Flow<ActionBase> = channel.receiveAsFlow()
}

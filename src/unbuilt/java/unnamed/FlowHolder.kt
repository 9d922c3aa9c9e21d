/*
 * Holds the latest entry and an event flow that replays only the newest value, so emits never
 * suspend.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowHolder {
    var latest: HolderEntry? = null

    val events: MutableSharedFlow<Any?> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
}

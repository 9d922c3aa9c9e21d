/*
 * Flow collector that passes values on to a Session2 target, with its behavior fixed by the mode
 * byte given at construction. In mode 0 each value is cast to CameraEvent, and opened or closed
 * events are handled only when their camera id matches the target's config. Any other mode sends a
 * ResetEvent for each value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val target: Session2,
    private val mode: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not a CameraEvent throws ClassCastException here, and
                // CameraEvent subtypes other than opened or closed are dropped without any call.
                val event = value as CameraEvent
                val config = target.config
                if (event is CameraOpened) {
                    if (event.cameraId != config.cameraId) {
                        // A mismatched camera id is only logged, so the event is dropped and
                        // collection goes on.
                        Logger10.log("Check failed.")
                        return
                    }
                    target.handleEvent(event)
                } else if (event is CameraClosed) {
                    if (event.cameraId != config.cameraId) {
                        Logger10.log("Check failed.")
                        return
                    }
                    target.handleEvent(event)
                }
            }
            else -> {
                // A value that is not Unit throws ClassCastException before the reset is sent.
                val unit = value as Unit
                target.handleEvent(ResetEvent)
            }
        }
    }
}

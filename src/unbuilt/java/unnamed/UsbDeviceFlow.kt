/*
 * Suspend callable that picks one device-state flow and forwards everything it emits to the
 * collector. The choice is a single skipped state when the flag is set, a single USB state for usb
 * URIs, and otherwise a flow driven by DeviceStatusEmitter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

public class UsbDeviceFlow(
    public val handler: ExecutorDispatcher,
    public val source: DeviceSessionHolder,
    public val deviceUri: String,
    public val debugMode: Boolean,
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        skipLookup: Boolean,
    ) {
        val flow: Flow<Any?> = if (skipLookup) {
            flowOf(SkippedDeviceState.instance)
        } else if (deviceUri.startsWith("usb:", true)) {
            flowOf(UsbDeviceState.instance)
        } else {
            flow(DeviceStatusEmitter(null, handler, source, deviceUri, debugMode))
        }
        collector.emitAll(flow)
    }
}

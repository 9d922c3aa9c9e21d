/*
 * Exposes a read-only stream of pulse events backed by a private mutable shared flow, so callers
 * can collect events but not emit them.
 */
package unnamed

import com.walletconnect.android.pulse.domain.InsertEventUseCase
import com.walletconnect.foundation.util.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PulseTracker(
    private val logger: Logger,
    private val insertEventUseCase: InsertEventUseCase,
    private val sourceConfig: PulseSourceConfig,
    private val sourceId: String,
) {

    /**
     * Created with no replay and no buffer, so a collector that subscribes late sees no earlier
     * events.
     */
    private val eventFlow = MutableSharedFlow<PulseEvent>()
    val events: SharedFlow<PulseEvent> = eventFlow.asSharedFlow()
}

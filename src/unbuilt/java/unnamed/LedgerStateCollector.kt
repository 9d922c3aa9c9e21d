/*
 * Picks one of two ways to follow a flow for a ledger progress fragment, fixed by the
 * constructor's argument order. The flow-first constructor collects the flow straight into an
 * Emitter. The fragment-first constructor runs a BannerEffectLambda through ComposeLifecycleUtils,
 * bound to the fragment's view lifecycle owner.
 */
package unnamed

import com.peldevex.wallet.features.ledger.progress.LedgerProgressFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class LedgerStateCollector private constructor(
    private val variant: Byte,
    private val fragment: LedgerProgressFragment,
    private val flow: StateFlow<*>
) {

    /**
     * Fragment-first order selects the lifecycle-bound path.
     */
    constructor(fragment: LedgerProgressFragment, flow: StateFlow<*>) : this(1, fragment, flow)

    /**
     * Flow-first order selects direct collection.
     */
    constructor(flow: StateFlow<*>, fragment: LedgerProgressFragment) : this(0, fragment, flow)

    suspend operator fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) {
            val handler = AddressUtil.resolve(Unit)
            val emitter = Emitter(handler, fragment, 23)
            (flow as SharedFlow<Any?>).collect(emitter)
        } else {
            val lifecycleOwner = fragment.getViewLifecycleOwner()
            val block = BannerEffectLambda(fragment, flow, null, 23)
            ComposeLifecycleUtils.runOnLifecycle(lifecycleOwner, block)
        }
    }
}

/*
 * Keeps a render host's focus flag in step with incoming focus events and drives syncing from it.
 * On each real change it stores the new focus, starts sync only when focused with auto-sync on and
 * not offline, and stops it otherwise. Gaining focus also refreshes any sync target in a
 * coroutine, while losing it clears the pending work.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateChangeListener(
    private val stateHolder: RenderHost,
    private val autoSync: Boolean,
    private val offline: Boolean,
    private val keyStore: OwnerRef,
    private val config: SyncConfig,
    private val store: SyncStore,
    private val settings: TextMeasure,
    private val walletUpdater: PendingWork,
    private val scope: CoroutineScope,
    private val session: HandlerDispatcher
) : Function1<FocusChange, Unit> {
    override fun invoke(focusState: FocusChange) {
        // An event whose focus matches the stored flag returns early, so sync is never restarted
        // for a repeated state.
        if (stateHolder.isFocused() == focusState.isFocused()) return
        val curr = focusState.isFocused()
        stateHolder.focusedState.value = curr
        if (stateHolder.isFocused() && autoSync && !offline) {
            RenderCleaner.startSync(keyStore, stateHolder, config, store, settings)
        } else {
            RenderCleaner.stopSync(stateHolder)
        }
        // The refresh is launched in the scope and does not block the handler; with no sync target
        // nothing is launched.
        if (focusState.isFocused()) {
            stateHolder.syncTarget()?.let { target ->
                scope.launch {
                    session.refresh(config, stateHolder, target, settings)
                }
            }
        }
        if (!focusState.isFocused()) {
            walletUpdater.update(null)
        }
    }
}

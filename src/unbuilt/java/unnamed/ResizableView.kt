/*
 * Drag-and-fling node that runs each drag and each fling as a block on the AssetLoader held in
 * flingGoal, under that loader's lock at default drag priority. Its fling behavior, kept in
 * outerLayoutUpdater, is either the handler passed to updateSource or, when that is null, a
 * FallbackFlingBehavior built from the current density. The density in use is cached in
 * resultListener, so a density change rebuilds the behavior only when the value really differs.
 * flingGoal is lateinit, so it must be assigned before any drag or fling, and also before attach
 * when focusCalculator is null.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.unit.Density

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.interaction.MutableInteractionSource
class ResizableView(
    maxSpan: Function1<*, *>,
    scopeResolver: Boolean,
    minSpan: MutableInteractionSource,
    baseWindow: Orientation
) : ActionFlowAdapter(maxSpan, scopeResolver, minSpan, baseWindow) {
    lateinit var flingGoal: AssetLoader
    var focusCalculator: LoadingFlowHandler? = null
    var outerLayoutUpdater: FlingBehavior? = null
    var resultListener: Density? = null

    override fun onAttached() {
        updateSource(focusCalculator)
    }

    override suspend fun drag(dataStore: CoroutineFunction) {
        val assetLoader: AssetLoader = flingGoal
        val dragBlock = FlowBuilderLambda(dataStore, this, null)
        val priority = DragPriority.Default
        val lock = assetLoader.lock
        val stateBlock = StateBlockLambda(assetLoader, dragBlock, null, 1)
        coroutineScope(
            LockedBlockCoroutine(
                priority,
                lock,
                stateBlock,
                null
            )
        )
    }

    override fun onDensityChanged() {
        // Any input in progress is cancelled first, even when the node is detached.
        cancelInput()
        if (attached) {
            val current: Density = NodeLookup.requireNode(this).density
            val previous: Density? = resultListener
            // Rebuild only on a real density change; with a non-null focusCalculator, the same
            // handler is simply set again.
            if (previous == null || !previous.equals(current)) {
                resultListener = current
                updateSource(focusCalculator)
            }
        }
    }

    override fun shouldStartImmediately(): Boolean {
        // A drag starts at once only while the loader has a drag target.
        return flingGoal.dragTarget.value != null
    }

    /** Runs a fling from [velocity] under the state's lock and returns the velocity left afterwards. */
    suspend fun fling(velocity: Float): Float {
        // FlingLambda writes the leftover velocity into this ref; if it never does, the input
        // velocity is returned unchanged.
        val remaining = Ref.FloatRef()
        remaining.element = velocity
        val assetLoader: AssetLoader = flingGoal
        val flingBlock = FlingLambda(this, remaining, velocity, null)
        coroutineScope(
            LockedBlockCoroutine(
                DragPriority.Default,
                assetLoader.lock,
                StateBlockLambda(assetLoader, flingBlock, null, 1),
                null
            )
        )
        return remaining.element
    }

    val isRtlHorizontal: Boolean
        get() = NodeLookup.requireNode(this).layoutDirection === LayoutDirection.Rtl && orientation === Orientation.Horizontal

    fun updateSource(loadingFlowHandler: LoadingFlowHandler?) {
        var behavior: FlingBehavior? = loadingFlowHandler
        if (loadingFlowHandler == null) {
            val decaySpec = ResourceDefaults.decaySpec
            val snapSpec = ResourceDefaults.snapSpec
            val density: Density = NodeLookup.requireNode(this).density
            resultListener = density
            val authenticator = BiometricAuthenticator(
                flingGoal,
                snapSpec,
                DispatchAction2(density, 7),
                12
            )
            behavior = FallbackFlingBehavior(authenticator, decaySpec)
        }
        outerLayoutUpdater = behavior
    }
}

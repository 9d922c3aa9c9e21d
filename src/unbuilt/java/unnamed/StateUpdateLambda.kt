/*
 * Routes one-argument callbacks to a shared SubscriptionController; kind picks how the value is
 * read and which of the owner's MutableState cells, coordinates and handles get updated. Kind 4 is
 * the layout path, and kinds 1, 2 and the default branch react to an id in the registry.
 */
package unnamed
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.layout.LayoutCoordinates

import androidx.compose.runtime.MutableState

class StateUpdateLambda(val owner: SubscriptionController, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        5 -> { val cell = owner.focused; val state = value as ScreenState
            // release runs only when focus goes from true to false; after that the cell is set to
            // the new focus value in every case.
            if (!state.isFocused() && (cell as MutableState<Any?>).value as Boolean) owner.release()
            (cell as MutableState<Any?>).value = state.isFocused()
            Unit }
        4 -> {
            val coords = value as LayoutCoordinates?
            val registry = owner.registry
            owner.coordinates = coords
            if (coords != null && coords.isAttached()) {
                val selection = owner.currentSelection()
                // The layout is rebuilt only when a selection exists and the registry has nothing
                // pending; an empty entry list keeps the old layout, but focus is still requested.
                if (selection != null && registry.current().pendingCount == 0) {
                    val list = registry.collectEntries(owner.requireContainer())
                    if (!list.isEmpty()) {
                        val layout = LayoutBuilder.build(selection, list, EntryLambda(29.toByte()), IndexLambda(14.toByte()),
                            RangeLambda(selection, 1.toByte()))
                        (registry.layoutState as MutableState<Any?>).value = layout
                    }
                    FocusHelper.request(owner.focusTarget)
                }
            }
            if ((owner.focused as MutableState<Any?>).value as Boolean && owner.currentSelection() != null) {
                var position: PackedOffset? = null
                if (coords != null) {
                    val offset = coords.toWindow(0L)
                    position = PackedOffset(offset)
                }
                // The refresh runs only when the window offset changes; losing coordinates turns a
                // stored offset into null, which also counts as a change.
                if (owner.lastPosition != position) {
                    owner.lastPosition = position
                    owner.refreshPositions()
                    owner.refreshHandles()
                }
            }
            Unit
        }
        1 -> { val id = value as Long; if (owner.registry.current().contains(id)) { owner.release(); owner.onSelectionChanged(null) }; Unit }
        2 -> {
            val id = value as Long
            val accs = owner.currentSelection()
            if (accs != null) {
                // Start and end are checked separately, so an id that owns both anchors clears
                // both.
                if (accs.start?.let { id == it.ownerId } == true) (owner.startAnchorState as MutableState<Any?>).value = null
            }
            val accsAgain = owner.currentSelection()
            if (accsAgain != null) {
                if (accsAgain.end?.let { id == it.ownerId } == true) (owner.endAnchorState as MutableState<Any?>).value = null
            }
            // Handles are refreshed only if the registry still holds the id; any pending job
            // stored under the id is then disposed either way.
            if (owner.registry.current().contains(id)) owner.refreshHandles()
            (owner.pendingJobs.get(id) as Disposer?)?.dispose()
            Unit
        }
        3 -> {
            val panel = value as LayoutCoordinates
            val bounds = owner.containerBounds.value as IntRect?
            var mapped: Any? = null
            // No container bounds gives null; bounds without stored coordinates throw
            // IllegalStateException.
            if (bounds != null) {
                val acc = owner.coordinates
                if (acc != null) {
                    mapped = Assets.mapBounds(bounds, acc, panel)
                } else {
                    RequireErrors.throwIllegalState("Required value was null.")
                    CoroutineUtils.throwNothingValue()
                }
            }
            mapped
        }
        0 -> { value as DisposableEffectScope; SwitchDisposable(owner, 18.toByte()) }
        7 -> { owner.onSelectionChanged(value as SelectionRange?); Unit }
        6 -> { owner.updateFocus(value as Boolean?); Unit }
        else -> { val id = value as Long
            if (owner.registry.current().contains(id)) { (owner.invalidation as MutableState<Any?>).value = Unit; owner.refreshPositions(); owner.refreshHandles() }; Unit }
    }
}

/*
 * One lambda type serves several Compose callbacks on a RenderHost, chosen by kind. Kind 0 stores
 * layout coordinates and kind 1 handles a text field value change. Kinds 2 and 3 run an account
 * item's value through actionRunner, and other kinds set the loading state. Only kind 3 returns
 * the run result; the rest return Unit.
 */
package unnamed
import androidx.compose.ui.layout.LayoutCoordinates

class StateUpdateLambda2(
    private val owner: RenderHost,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val coordinates = value as LayoutCoordinates
                // If layoutProxy returns null, the coordinates are dropped.
                owner.layoutProxy()?.coordinates = coordinates
            }

            1 -> {
                val newValue = value as TextFieldValue
                // The text itself changed: drop the handle state and hide one visible handle
                if (newValue.content.text != owner.untransformedText?.text) {
                    owner.handleMode.value = SelectionHandleMode.None
                    if (owner.primaryHandleVisible.value) {
                        owner.primaryHandleVisible.value = false
                    } else {
                        owner.secondaryHandleVisible.value = false
                    }
                }
                // Both highlights are cleared on every value change, whether or not the text
                // changed.
                val emptyRange = RangeConstants.EMPTY
                owner.setPrimaryHighlight(emptyRange)
                owner.setSecondaryHighlight(emptyRange)
                owner.onValueChange(newValue)
                // Asks the scope's owner to invalidate it. Nothing happens when the scope has no
                // owner.
                val scope = owner.updateScope
                scope.owner?.invalidate(scope, null)
            }

            2 -> owner.actionRunner.run((value as AccountItem).value)
            3 -> return owner.actionRunner.run((value as AccountItem).value)
            else -> owner.loadingState.value = value as Boolean
        }
        return Unit
    }
}

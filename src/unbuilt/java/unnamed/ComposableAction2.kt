/*
 * Renders one row of a selectable list inside a composable lambda, and kind picks either an entry
 * row or an option row. An entry counts as selected when its id is in a set of ids, and an option
 * when its key equals the single selected key. Each branch skips the body when the composer allows
 * it. Otherwise it reuses a remembered click action, rebuilding it only when the handler instance
 * or the item changed, and passes item, selection flag and action to the row view.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed


import androidx.compose.runtime.Composer
class ComposableAction2(
    val item: Any?,
    val state: Any?,
    val handler: Any?,
    val kind: Byte,
) : ComposableBody {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val empty = Composer.Empty
        when (kind.toInt()) {
            0 -> {
                val flags = (changed as Number).toInt()
                val entryHandler = handler as EntryHandler
                val entry = item as ListEntry
                val ui = composer as Composer
                // The first argument is false only when the masked bits equal 16 (bit 4 set, bit 0
                // clear): flags 16 gives false, while 17 or 0 gives true; the low bit goes in as
                // the second argument.
                if (ui.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val selected = (state as SelectionState).selectedIds.contains(entry.id)
                    val invalid = ui.changedInstance(entryHandler) or ui.changed(entry)
                    var action = ui.rememberedValue()
                    // The action is rebuilt when the handler or entry changed, or on first
                    // composition while the slot still holds Composer.Empty; otherwise the same
                    // lambda instance is passed on, so the row sees a stable action.
                    if (invalid || action === empty) {
                        action = ClickAction(entryHandler, entry, false, 22)
                        ui.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    EntryRowView.show(entry, selected, action as () -> Unit, ui, 0)
                } else {
                    // Reuses the previous output for this group instead of emitting the row again.
                    ui.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val flags = (changed as Number).toInt()
                val optionHandler = handler as OptionHandler
                val option = item as OptionItem
                val ui = composer as Composer
                if (ui.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Selection here is equality with one selected key rather than membership in a
                    // set of ids.
                    val selected = (state as OptionState).selectedKey == option.key
                    val invalid = ui.changedInstance(optionHandler) or ui.changed(option)
                    var action = ui.rememberedValue()
                    if (invalid || action === empty) {
                        action = ClickAction(optionHandler, option, false, 25)
                        ui.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    OptionRowView.show(option, selected, action as () -> Unit, ui, 0)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

/*
 * Rebuilds a Menu from the MenuState returned by isReadOnly. Text items get the platform id for
 * known actions. Classification items are added through TextCompat only on API 28 and newer.
 * Separator items only move later entries into a new group.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View

public final class ContextMenuBuilder(
    @JvmField public val menuStateProvider: ContextMenuHost,
    @JvmField public val isReadOnly: DeferredResult,
    @JvmField public val managerFactory: DeferredResult,
    @JvmField public val view: View
) {
    /**
     * Returns false without touching the menu when no state is available. Otherwise it clears the
     * menu first, so repeated calls never duplicate entries, and returns true.
     */
    public fun populateMenu(menu: Menu): Boolean {
        val `object`: MenuState = isReadOnly.invoke() as MenuState?
            ?: return false
        menu.clear()
        val items = `object`.items
        var menuId: Int = 1
        // index is both the order of the next entry and the fallback id for unknown actions. It
        // starts at 1 and grows only when an entry is actually added.
        var index: Int = 1
        val size = items.size
        for (i in 0 until size) {
            val item = items.get(i)
            when (item) {
                is TextContextMenuItem -> {
                    val id: Int =
                        when (item.actionKey) {
                            MenuActions.CUT ->
                                android.R.id.cut
                            MenuActions.COPY ->
                                android.R.id.copy
                            MenuActions.PASTE ->
                                android.R.id.paste
                            MenuActions.SELECT_ALL ->
                                android.R.id.selectAll
                            MenuActions.AUTOFILL ->
                                android.R.id.autofill
                            else ->
                                index
                        }
                    val labeledMsg: MenuItem = menu.add(menuId, id, index, item.label)
                    labeledMsg.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    labeledMsg.setOnMenuItemClickListener(MenuItemClickHandler(item, this, 0))
                    ++index
                }
                is TextClassificationMenuItem ->
                    if (Build.VERSION.SDK_INT >= 28) {
                        val context: Context = view.getContext()
                        TextCompat.addTextClassificationItem(menu, index, context, item.textClassification, item.index, item.icon)
                        ++index
                    }
                // Each separator item starts a new menu group
                is EmptyValueHolder ->
                    ++menuId
            }
        }
        return true
    }

}

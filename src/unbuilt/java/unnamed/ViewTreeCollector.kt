/*
 * Yields a view first, then, if it is a ViewGroup, every item from ChildViewIterator over its
 * children.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

suspend fun IteratorFolder.collectViewTree(view: View) {
    yieldValue(view)

    if (view is ViewGroup) {
        val children = ViewChildren(view)
        yieldAll(ChildViewIterator(children))
    }
}

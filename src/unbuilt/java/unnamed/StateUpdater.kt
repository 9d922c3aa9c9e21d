/*
 * Callback whose behaviour is chosen by kind: each call casts its argument to the type that kind
 * expects, may write it into the shared holder reference so the creator can read it after the
 * calls, and returns a result for that kind. An argument of the wrong type throws
 * ClassCastException.
 */
package unnamed
import kotlinx.serialization.json.JsonElement

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import androidx.compose.ui.Modifier
/**
 * kind fixes the behaviour at construction. Any value outside 0 to 4 stores a JsonElement and
 * returns Unit.
 */
class StateUpdater(val holder: Ref.ObjectRef<Any?>, val kind: Byte) :
    Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        when (kind.toInt()) {
            // Always stores the item, even null, and returns true.
            0 -> {
                holder.element = (item) as Flag?
                return true
            }

            1 -> {
                // Stores an item whose title is exactly "waiting" and returns false; any other
                // item leaves holder alone and returns true.
                if ((item as HasTitle).title == "waiting") {
                    holder.element = item
                    return false
                }

                return true
            }
            2 -> {
                val session = item as DragSession
                val state = holder.element
                // Keeps only the first enabled session, because later calls see a non-null holder
                // and store nothing.
                if (state == null && session.enabled) {
                    holder.element = session
                }
                return true
            }
            3 -> {
                // An attached node is stored and returns false; a detached one returns true.
                if ((item as Modifier.Node).node.isAttached) {
                    holder.element = item
                    return false
                }
                return true
            }
            4 -> {
                val viewNode = item as HasColor2
                val oid = viewNode.color

                val current = holder.element
                // Collects each color into one list in holder, created on the first call and
                // appended to afterwards; holder must hold that list or null, or the cast fails.
                holder.element = when (current) {
                    null -> {
                        ListUtils.mutableListOf(arrayOf(oid))
                    }

                    else -> {
                        val list = current as MutableList<Any?>
                        list.add(oid)
                        list
                    }
                }

                return TraversalResult.SkipSubtreeAndContinueTraversal
            }
            else -> {
                holder.element = item as JsonElement
                return Unit
            }
        }
    }
}

/*
 * Runs one of three actions over the items, chosen by kind: cancel each item as a Job, read the
 * first item's KType classifier, or trim empty strings from both ends.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.reflect.KType

/**
 * Runs one of several actions over [items], selected by [kind].
 */
class ListAction(
    val items: ArrayList<Any>,
    val kind: Byte,
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> items.forEach {
            (it as Job).cancel()
        }
        1 -> (items[0] as KType).classifier
        else -> if (items.isEmpty())
            // For example, ["", "a", ""] gives subList(1, 2) = ["a"], and a lone [""] gives
            // subList(0, 0), because the front trim needs two items.
            emptyList<Any>()
        else
            items.subList(
                fromIndex = if ((items.first() as CharSequence).isEmpty()
                    && items.size > 1
                ) 1 else 0,
                toIndex = if ((items.last() as CharSequence).isEmpty())
                    items.size - 1
                else
                    items.size,
            )
    }
}

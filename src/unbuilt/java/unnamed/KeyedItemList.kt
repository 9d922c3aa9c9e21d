/*
 * Keeps a list of keyed items and, for a path node, answers whether no item is bound to it or
 * returns the items that are. Each check casts an item to KeyedItemBase and compares its view with
 * the node by equality.
 */
package unnamed

public class KeyedItemList(
    public val items: ArrayList<KeyedItem>,
) : KeyedItemSource {

    override public fun accepts(node: PathNode): Boolean {
        val v = this.items

        // An empty list accepts every node.
        if (!v.isNotEmpty()) return true

        val list = v

        var i = 0
        while (i < list.size) {
            val element = list[i]

            // Every item must be a KeyedItemBase, or this cast throws ClassCastException.
            val it = element as KeyedItemBase
            if (it.view == node) return false

            i++
        }

        return true
    }

    override public fun collectMatching(node: PathNode, list: ArrayList<KeyedItem>) {
        for (element in items) {
            // Matches are appended to the caller's list in list order, and the list is not cleared
            // first.
            if ((element as KeyedItemBase).view == node) {
                list.add(element)
            }
        }
    }

    override public fun matching(node: PathNode, predicate: Function1<KeyedItem, Boolean>): Collection<KeyedItem> {
        val m = SequenceTools.mapped(
            IterableSequence(this.items, 1.toByte()),
            ReflectiveMapper.ITEM_MAPPER,
        )

        return SequenceTools.collect(
            FilteredSequence(m, true, { fragment: Any? -> (fragment as KeyedItemBase).view == node }),
        )
    }
}

/*
 * Serializable hashmap edge pairing a label with the node it leads to. Iteration is handed to
 * EdgeIterator, and transform writes both fields into an "hm_edge" group, which toString reuses
 * through the default transform.
 */
package unnamed
import kotlinx.serialization.Serializable

import kotlin.Pair
import kotlinx.serialization.SerialName

/** Edge of a hashmap: a label followed by the node it leads to. */
@Serializable
@SerialName("hm_edge")
data class HmEdge<X>(
    val label: EdgeLabel,
    val node: PolymorphicPayload,
) : Iterable<Pair<BitString, X>>, OpTransform, HashmapPart {

    override fun iterator(): Iterator<Pair<BitString, X>> {
        return EdgeIterator(this)
    }

    override fun transform(op: TaggedHolder2): TaggedHolder2 {
        op.openGroup("hm_edge")
        op.append(label, "label")
        op.append(node, "node")
        // The group is closed only after label and node are appended.
        TaggedHolder2.closeGroup(op)
        return op
    }

    override fun toString(): String {
        return OpTransform.applyDefault(this).output.toString()
    }
}

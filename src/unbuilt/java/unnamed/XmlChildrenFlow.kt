/*
 * Emits every child of the wrapped DOM node in document order. Element children are wrapped as
 * XmlElementWrapper, and any other node as EncodingOutput.
 */
package unnamed

import java.util.Objects
import org.w3c.dom.Element
import org.w3c.dom.Node

/** Yields the child nodes of this element. */
class XmlChildrenFlow(private val element: XmlElementWrapper) {
    public suspend operator fun invoke(collector: IteratorFolder<EncodingOutput?>) {
        val node = element.node as Node
        val length = node.getChildNodes().getLength()
        // The length is read once, before the loop starts.
        for (i in 0..<length) {
            val child = node.getChildNodes().item(i)
            collector.emit((if (child is Element)
                XmlElementWrapper(child) else EncodingOutput(
                Objects.requireNonNull<Node?>(
                    child
                )
            )))
        }
    }
}

/*
 * Serializable payload under the serial name hml_short whose transform writes length and content
 * as fields len and s inside a closed hml_short group.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("hml_short")
@Serializable
public data class HmlShortPayload(
    val length: PolymorphicMessage,
    override val content: DeviceTable,
) : EdgeLabel {
    override fun transform(printer: TaggedHolder2): TaggedHolder2 {
        printer.openGroup("hml_short")
        printer.appendField(length, "len")
        printer.appendField(content, "s")
        TaggedHolder2.close(printer)
        return printer
    }

    override fun toString(): String {
        // Renders through OpTransform.applyDefault, and a buffer that is not a StringBuilder
        // throws ClassCastException here.
        return (OpTransform.applyDefault(this).buffer as StringBuilder).toString()
    }

    public companion object {
        public val EMPTY: HmlShortPayload = HmlShortPayload(ZeroLength, EmptyContent.EMPTY)
    }
}

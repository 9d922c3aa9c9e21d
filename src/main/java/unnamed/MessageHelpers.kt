/*
 * Gives names to size and string-building steps shared by several call sites; the three size
 * helpers are the same ProtoSizes.sizeWithTag call.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

/** Outlined pieces of generated proto messages (see ProtoSizes). */
object MessageHelpers {
    @JvmStatic fun addEncodedSize(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = ProtoSizes.sizeWithTag(value, adapter, tag, size)
    @JvmStatic fun addInt32Size(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = ProtoSizes.sizeWithTag(value, adapter, tag, size)
    @JvmStatic fun addInt64Size(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = ProtoSizes.sizeWithTag(value, adapter, tag, size)
    /**
     * Adds name followed by the value's string to parts, so "id=" and 5 add "id=5", and a null
     * value adds "id=null".
     */
    @JvmStatic fun addField(value: Any?, name: String, parts: MutableList<in String>) { parts.add(name + value) }
    @JvmStatic fun appendField(value: Any?, name: String, parts: MutableList<in String>) { parts.add(name + value) }
}

package unnamed

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * Outlined helpers of the program: three-part string concatenation (toString() bodies and
 * messages), the error set of Moshi adapters, new lists for proto readers and small arithmetic.
 */
object StringUtils2 {
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun format(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun joinParts(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun joinWithEllipsis(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun wrap(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    // The builder holding the message, with the class's name appended.
    @JvmStatic fun appendClassName(type: Any?, sb: StringBuilder): String = sb.append((type as? Class<*>)?.name ?: type).toString()

    @JvmStatic fun checkNotNull(vararg values: Any?) {
        for (value in values) if (value == null) throw NullPointerException()
    }

    // The errors a generated Moshi adapter collects while reading: the set plus this one's message.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> missingProperty(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>): Set<T> =
        errors + (Util.missingProperty(propertyName, jsonName, reader).message as T)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>): Set<T> =
        errors + (Util.unexpectedNull(propertyName, jsonName, reader).message as T)

    // The list a proto reader fills with a repeated field.
    @JvmStatic fun createList(reader: Any?): ArrayList<Any?> = ArrayList()
    @JvmStatic fun newList(reader: Any?): ArrayList<Any?> = ArrayList()
    @JvmStatic fun newRepeatedList(reader: Any?): ArrayList<Any?> = ArrayList()
    @JvmStatic fun readList(reader: Any?): ArrayList<Any?> = ArrayList()

    // Capacity for size bytes regrouped from fromBits to toBits, plus pad.
    @JvmStatic fun convertBits(size: Int, fromBits: Int, toBits: Int, pad: Int): Int = size * fromBits / toBits + pad
    // Array growth: size * numerator / denominator + extra.
    @JvmStatic fun growCapacity(size: Int, numerator: Int, denominator: Int, extra: Int): Int = size * numerator / denominator + extra

    // (a - b) * factor + offset: a linear step from b, as in lerp and the scale mappings.
    @JvmStatic fun interpolate(a: Float, b: Float, factor: Float, offset: Float): Float = (a - b) * factor + offset
    @JvmStatic fun interpolate(a: Double, b: Double, factor: Double, offset: Double): Double = (a - b) * factor + offset
    @JvmStatic fun lerpOffset(a: Float, b: Float, factor: Float, offset: Float): Float = (a - b) * factor + offset
    @JvmStatic fun shiftScale(a: Float, b: Float, factor: Float, offset: Float): Float = (a - b) * factor + offset
}

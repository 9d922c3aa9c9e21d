/*
 * Holds shared text and JSON helpers. They append mixed values to a JSON array builder, join items
 * into indented brace-closed text, release both halves of a paired resource, and test whether a
 * string equals another once a single outer pair of parentheses is removed.
 */
package unnamed
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonElement

abstract class TextFormatter {
    companion object {
        val defaultLambda = FormatterLambda(1)
        val defaultAction = FormatterAction(4)
        
        /**
         * Booleans, numbers and strings become primitives, and JsonElements are added as they are.
         * Any other type calls Failures.raise and stops, and values added before it stay in the
         * builder.
         */
        fun appendAll(builder: JsonArrayBuilder, vararg objects: Any) {
            for (obj in objects) {
                when (obj) {
                    is Boolean -> builder.add(JsonPrimitive(obj as Boolean))
                    is Number -> builder.add(JsonPrimitive(obj as Number?))
                    is String -> builder.add(obj as String)
                    is JsonElement -> builder.add(obj)
                    else -> {
                        val type = obj.javaClass
                        Failures.raise("Can't add type: " + type.kotlin.simpleName)
                        return
                    }
                }
            }
        }

        /**
         * Empty input gives " }". Otherwise the elements are joined one per line between newlines,
         * indented, and followed by "},".
         */
        fun joinAsBlock(elements: Collection<*>) = 
            if (elements.isEmpty()) " }" else
            "${Indentation.indent(elements.joinToString(prefix = "\n", postfix = "\n", separator = ",\n"))}},"

        fun joinAsInline(elements: Collection<*>) = 
            Indentation.indent(elements.joinToString(",")) + Indentation.indent(" }")

        fun joinAsInlineBlock(elements: Collection<*>) = 
            "${Indentation.indent(elements.joinToString(","))}},"

        fun dispose(resource: PairedResource?) {
            resource?.let { 
            it.primary().release() }
            resource?.let { 
            it.secondary().release() }
        }
        
        /**
         * For example, "(x)" matches "x", while "(a)(b)" fails because the depth returns to zero
         * at index 2, before the last character.
         */
        fun isParenthesizedEqual(a: String, b: String?): Boolean {
            if (a == b) return true
            if (a.isEmpty()) return false
            var depth = 0
            for ((i, c) in a.withIndex()) {
                if (i == 0 && c != '(') return false
                // the opening parenthesis may only be closed by the last character
                when (c) {
                    '(' -> depth++
                    ')' -> if (--depth == 0 && i != a.length - 1) return false
                }
            }
            // Unbalanced parentheses such as "((x)" never match.
            if (depth != 0) return false
            return a.substring(1, a.length - 1).trim() == b
        }
    }
}

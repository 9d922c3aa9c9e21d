/*
 * String-building pieces for toString() code. addField adds name followed by value to a list, and
 * appendAndFinish closes a builder with a suffix. start opens a builder with three parts, while
 * builderOf and startWith pass five parts to StringConcat.begin.
 */
package unnamed

/** Outlined toString() pieces (see ProtoSizes for the "name=value" parts). */
object TextBuilders {
    @JvmStatic fun addField(value: Any?, name: String, parts: MutableList<in String>) { parts.add(name + value) }
    @JvmStatic fun appendAndFinish(value: Any?, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
    @JvmStatic fun builderOf(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = StringConcat.begin(a, b, c, d, e)
    @JvmStatic fun start(a: Any?, b: Any?, c: Any?): StringBuilder = StringBuilder().append(a).append(b).append(c)
    @JvmStatic fun startWith(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = StringConcat.begin(a, b, c, d, e)
}

/*
 * Holds a serializable link made of a name, a URL and a type, with equality and hashing over all
 * three.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

@Serializable
class Link(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val type: TypeAttributes2,
) {
    override fun equals(v: Any?): Boolean {
        // The loop body runs at most once: each mismatch returns false early, and a matching type
        // breaks out to return true.
        run if11@{
            while (true) {
                if (this === v) {
                    return@if11 true
                }
                if (v !is Link) {
                    return@if11 false
                }
                if (!Intrinsics.areEqual(name, v.name)) {
                    return@if11 false
                }
                if (!Intrinsics.areEqual(url, v.url)) {
                    return@if11 false
                }
                if (type == v.type) {
                    break
                } else return@if11 false
            }
            return@if11 true
        }.let {
            return it
        }
    }

    override fun hashCode(): Int {
        // Folds name, url and type in that order, the same fields equals compares.
        return HashUtil.hashString(name.hashCode() * 31, url, 31) + type.hashCode()
    }

    override fun toString(): String {
        return "Link(name=" + name + ", url=" + url + ", type=" + type + ")"
    }

}

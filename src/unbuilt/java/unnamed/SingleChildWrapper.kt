/*
 * Describes a descriptor with exactly one child, the wrapped descriptor, whose element name is its
 * index written as text. Each method that takes an index first checks it against a() and then
 * returns a fixed answer. Equality and the hash both depend on the wrapped descriptor and on a().
 */
package unnamed
import kotlinx.serialization.descriptors.SerialDescriptor

abstract class SingleChildWrapper(
    @JvmField
    val wrapped: SerialDescriptor,
) : SerialDescriptor {
    final override fun f(): Int = 1
    final override fun b(): FieldOps = SharedInstances.SECOND

    final override fun g(index: Int): String {
        IndexChecks.requireValidIndex(
            index,
            a(),
        )
        return index.toString()
    }

    final override fun e(name: String): Int {
        // Only non-negative integer text maps to an index. For example, "0" gives 0, while "-1" or
        // "x" gives -3.
        return name.toIntOrNull()?.takeIf { it >= 0 } ?: -3 // -3 marks an unknown element name
    }

    final override fun j(index: Int): Boolean {
        IndexChecks.requireValidIndex(
            index,
            a(),
        )
        return false
    }

    final override fun h(index: Int): List<Annotation> {
        IndexChecks.requireValidIndex(
            index,
            a(),
        )
        return emptyList()
    }

    final override fun i(index: Int): SerialDescriptor {
        IndexChecks.requireValidIndex(
            index,
            a(),
        )
        return wrapped
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleChildWrapper) return false
        // Two wrappers around the same descriptor are still unequal when their a() values differ,
        // and hashCode combines the same two parts.
        return wrapped == other.wrapped && a() == other.a()
    }

    final override fun hashCode(): Int {
        return wrapped.hashCode() * 31 + a().hashCode()
    }

    final override fun toString(): String = "${a()}($wrapped)"
}

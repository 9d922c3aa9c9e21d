/*
 * Presents the nullable form of a wrapped SerialDescriptor, delegating everything except its name,
 * nullability and cached names.
 */
package unnamed
import kotlinx.serialization.descriptors.SerialDescriptor

class NullableSerialDescriptor(
    val original: SerialDescriptor
) : SerialDescriptor by original, NamesCache {

    /**
     * Appending '?' sets this name apart from the wrapped one, e.g. "Foo" becomes "Foo?".
     */
    override val serialName = original.serialName + '?'
    override val cachedNames = RequestBuilderHelper.cachedSerialNames(original)

    override val isNullable: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false

        if (original != other.original) return false

        return true
    }

    /**
     * Derived only from original, which keeps it consistent with equals, which compares only
     * original.
     */
    override fun hashCode(): Int {
        return original.hashCode() * 31
    }

    override fun toString(): String {
        return "$original?"
    }
}

/*
 * Serial descriptor with one element slot that always reports itself as inline. It compares
 * structurally by serial name, inline flag, type parameter descriptors, element count, and each
 * element's name and kind. The file-level suppressions are what allow extending the internal
 * PluginGeneratedSerialDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The base descriptor is created with an element count of one.
 */
class JsonNullType(
    serialName: String,
    generatedSerializer: GeneratedSerializer<*>?,
) : PluginGeneratedSerialDescriptor(serialName, generatedSerializer, 1) {
    val inlineFlag = true

    override fun isInline(): Boolean = inlineFlag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonNullType) return false
        if (this.serialName != other.serialName) return false
        if (this.inlineFlag != other.inlineFlag) return false
        if (!this.typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (this.elementsCount != other.elementsCount) return false
        // Elements are compared only by their serial name and kind, not by their own nested
        // elements.
        for (index in 0..<elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    /**
     * The hash is the base class hash multiplied by 31, so it does not come from the fields that
     * equals compares.
     */
    override fun hashCode(): Int = super.hashCode() * 31
}

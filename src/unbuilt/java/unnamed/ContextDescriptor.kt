/*
 * Wraps a plugin-generated serial descriptor so that its serial name combines the original name
 * with the path of a given KClass. Every element query is forwarded by index to the original. The
 * wrapper always reports itself as neither nullable nor inline, whatever the original says.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlin.reflect.KClass
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

class ContextDescriptor(
    val original: PluginGeneratedSerialDescriptor,
    val kClass: KClass<*>
) : SerialDescriptor {

    /**
     * Computed once at construction. For example, an original named "Foo" and a class whose path
     * is "a.B" give "Foo<a.B>".
     */
    val signature = "${original.serialName}<${kClass.path}>"

    override val serialName: String get() = signature

    override val kind: FieldOps get() = original.kind

    override val isNullable: Boolean get() = false

    override fun getElementIndex(name: String): Int {
        return original.getElementIndex(name)
    }

    override val elementsCount: Int get() = original.elementsCount

    /**
     * These lookups index the original's element data directly, so an index outside 0 until
     * elementsCount throws.
     */
    override fun getElementName(index: Int): String {
        return original.elementNames[index]
    }

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return original.elementAnnotations[index]
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.elementDescriptors[index]
    }

    override val isInline: Boolean get() = false

    override fun isElementOptional(index: Int): Boolean {
        return original.elementOptionality[index]
    }

    /**
     * Equal only when both the original descriptor and the class match. The hash uses the class
     * and the derived name, which agree for equal pairs.
     */
    override fun equals(other: Any?): Boolean {
        val p = other as? ContextDescriptor ?: return false
        return original == p.original && kClass == p.kClass
    }

    override fun hashCode(): Int {
        return kClass.hashCode() * 31 + signature.hashCode()
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}

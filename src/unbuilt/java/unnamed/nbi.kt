/*
 * Implements a kotlinx.serialization SerialDescriptor, copying element names, descriptors,
 * annotations and optionality from a builder into arrays and a name-to-index map. Element lookups
 * go by index, and a name lookup returns -3 when the name is unknown. Equality and the cached hash
 * use the serial name, the type parameters and each element descriptor's a() and b() values, not
 * element names or annotations.
 */
package unnamed
import kotlin.Lazy
import kotlinx.serialization.descriptors.SerialDescriptor

internal class nbi(
    private val serialName: String,
    private val kind: f2o,
    private val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: pe3
) : SerialDescriptor, ts2 {
    override val annotations: List<Annotation> = builder.b
    private val elementNameSet: HashSet<String> = builder.c.toHashSet()
    private val elementNames: Array<String> = builder.c.toTypedArray<String>()
    private val elementDescriptors: Array<SerialDescriptor> = gso.e(builder.e)
    private val elementAnnotations: Array<List<Annotation>> = builder.f.toTypedArray()
    private val elementOptionality: BooleanArray = builder.g.toBooleanArray()
    /**
     * If two elements share a name, toMap keeps the last index for it.
     */
    private val elementNameIndices: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()
    private val typeParameterDescriptors: Array<SerialDescriptor>
    private val hashCodeLazy: Lazy<Int>

    init {
        typeParameterDescriptors = gso.e(typeParameters)
        // Built from the same parts that equals compares.
        hashCodeLazy = lazy {
            var result = serialName.hashCode()
            result = 31 * result + typeParameterDescriptors.contentHashCode()
            for (descriptor in elementDescriptors) {
                result = 31 * result + descriptor.a().hashCode()
                result = 31 * result + descriptor.b().hashCode()
            }
            result
        }
    }

    override fun a(): String = serialName

    override fun b(): f2o = kind

    override fun c(): Set<String> = elementNameSet
    override fun e(name: String): Int = elementNameIndices.get(name) ?: -3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        if (serialName != other.a()) return false
        // Any other SerialDescriptor with the same serial name still compares unequal here,
        // because the remaining checks need this class's private fields.
        if (other !is nbi) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.f()) return false

        var i = 0
        // Elements are compared position by position, so the same elements in another order make
        // descriptors unequal, while differing element names do not.
        while (i < elementsCount) {
            if (elementDescriptors[i].a() != other.i(i).a() ||
                elementDescriptors[i].b() != other.i(i).b()) return false
            i++
        }
        return true
    }

    override fun f(): Int = elementsCount

    override fun g(index: Int): String = elementNames[index]

    override fun h(index: Int): List<Annotation> {
        return elementAnnotations.get(index)
    }

    override fun hashCode(): Int = hashCodeLazy.value

    override fun i(index: Int): SerialDescriptor {
        return elementDescriptors.get(index)
    }

    override fun j(index: Int): Boolean = elementOptionality[index]
    override fun toString(): String = cwo.x(this)
}

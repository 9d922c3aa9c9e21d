/*
 * Answers member lookups for one class descriptor from two lists, one of functions and one of
 * properties, each supplied by a property delegate built from the storage manager and a
 * MemberListLoader. Name lookups filter the matching list by exact name. Classifier lookups always
 * find nothing. The full listing returns both lists together.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.name.Name

class DeclaredMembersScope(
    storageManager: StorageManager,
    val owner: LazyJavaClassDescriptor,
    val includeSynthetic: Boolean,
) : EmptyMemberScope() {

    init {
        // Read only; the value is not used.
        val kind = DeclarationKind.CLASS
    }

    /**
     * The byte given to MemberListLoader picks which list it builds: 0 for the functions here, 1
     * for the properties below; the loader also receives this scope.
     */
    private val functions: List<FunctionSymbol> by LazyStoredValue(
        storageManager,
        MemberListLoader(this, 0.toByte()),
    )

    private val properties: List<PropertySymbol> by LazyStoredValue(
        storageManager,
        MemberListLoader(this, 1.toByte()),
    )

    /**
     * Linear scan that keeps every function whose name equals the requested one, in list order;
     * location is not consulted and no match gives an empty CompactList.
     */
    override fun getFunctions2(name: Name, location: NameFilter): Collection<FunctionSymbol> {
        val result = CompactList()
        for (o in functions) {
            if (o.name == name) {
                result.add(o)
            }
        }
        return result
    }


    override fun getContributedVariables(name: Name, location: NameFilter): Collection<PropertySymbol> {
        val result = CompactList()
        for (o in properties) {
            if (o.name == name) {
                result.add(o)
            }
        }
        return result
    }

    override fun getContributedClassifier(name: Name, location: NameFilter): Classifier? {
        return null
    }

    /**
     * Both filters are ignored, so the result is all functions followed by all properties.
     */
    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<Any> {
        return functions + properties
    }
}

/*
 * Computes one kind of member data for a class on each invoke, with the kind byte choosing which.
 * Kind 0 gives sealed subclasses, 1 nested classes, 2 the object or companion instance, 3 type
 * parameters, and any other value supertypes. Kinds 0 to 2 read class metadata first and fall back
 * to JVM reflection when it is null, while 3 and the default read the declaration from data.
 * Results come back as Any?, so callers must know which kind they asked for.
 */
package unnamed

import java.lang.reflect.Method

class ClassMembersComputer(
    private val data: ClassData,
    private val container: ClassRef,
    private val kind: Byte
) : () -> Any? {

    /**
     * Fixes kind to 0, so instances built this way compute sealed subclasses.
     */
    constructor(container: ClassRef, data: ClassData) : this(data, container, 0)

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val clazz = container.getClazz()
                val classLoader = ClassLoaders.loaderOf(clazz)
                val metadata = data.metadata.getValue() as ClassMetadata?
                return if (metadata != null) {
                    // Subclass names that fail to load yield null and are dropped, so the list can
                    // be shorter than the metadata's list.
                    metadata.sealedSubclasses.mapNotNull { s ->
                        ClassFinder.load(classLoader, ComposeLifecycleUtils.splitClassName(s), 0)
                            ?.let { KClassFactory.INSTANCE.create(it) }
                    }
                } else if (isSealed(clazz) == true) {
                    // Without metadata, fall back to the permitted subclasses of a sealed JVM class
                    val permittedSubclasses = sealedClassMethods().permittedSubclasses as Method?
                    val subclasses = if (permittedSubclasses == null) {
                        // When the permittedSubclasses method is missing, the elvis below turns
                        // this into an empty list.
                        null
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        permittedSubclasses.invoke(clazz) as Array<Class<*>>
                    }
                    subclasses?.map { subclass ->
                        KotlinClasses.kotlinClassOf(subclass)
                    } ?: emptyList<Any>()
                } else {
                    emptyList<Any>()
                }
            }
            1 -> {
                val clazz = container.getClazz()
                val metadata = data.metadata.getValue() as ClassMetadata?
                val list = if (metadata != null) {
                    val classId = ComposeLifecycleUtils.splitClassName(metadata.name)
                    val classLoader = ClassLoaders.loaderOf(clazz)
                    // Each nested simple name is appended to the class id parsed from the metadata
                    // name, and names that fail to load are dropped.
                    metadata.nestedClasses.mapNotNull { s ->
                        ClassFinder.load(classLoader, classId.createNested(SimpleName.identifier(s)), 0)
                            ?.let { KClassFactory.INSTANCE.create(it) }
                    }
                } else {
                    // Without metadata, every JVM-declared member class is wrapped as is.
                    clazz.getDeclaredClasses().map { nested ->
                        KClassFactory.INSTANCE.create(nested)
                    }
                }
                return list
            }
            2 -> {
                val clazz = container.getClazz()
                val metadata = data.metadata.getValue() as ClassMetadata?
                return if (metadata == null ||
                    MetadataKinds.of(metadata) != MetadataKind.OBJECT &&
                    MetadataKinds.of(metadata) != MetadataKind.COMPANION_OBJECT) {
                    // Null metadata, or metadata of any kind other than object or companion, gives
                    // null.
                    null
                } else {
                    val declaredField = if (MetadataKinds.of(metadata) == MetadataKind.COMPANION_OBJECT) {
                        // A companion whose short name is in ChainIdSet.SUPPORTED_CHAINS reads
                        // INSTANCE on the class itself, while any other companion reads a static
                        // field on the enclosing class.
                        if (!ChainIdSet.SUPPORTED_CHAINS.contains(
                                ComposeLifecycleUtils.splitClassName(metadata.name).shortName())) {
                            val enclosingClass = clazz.getEnclosingClass()
                            val dataString = metadata.name
                            if (dataString.startsWith(".", false)) {
                                // Local classes not supported
                                ErrorLogger.logError("Local class is not supported: $dataString")
                                return null
                            }
                            // For a name such as a/b/Outer.Companion, this gives Outer.Companion
                            // and then Companion, which is the field looked up on the enclosing
                            // class.
                            val outerName = dataString.substringAfterLast('/', dataString)
                            val simpleName = outerName.substringAfterLast('.', outerName)
                            enclosingClass.getDeclaredField(simpleName)
                        } else {
                            clazz.getDeclaredField("INSTANCE")
                        }
                    } else {
                        clazz.getDeclaredField("INSTANCE")
                    }
                    // The field is static, so get takes null as its receiver; a missing field
                    // makes getDeclaredField throw rather than return null.
                    val instance: Any = declaredField.get(null)
                    instance
                }
            }
            3 -> {
                val declaration = data.declaration()
                val items = declaration.items()
                // Each type parameter is paired with the same container.
                return items.map { typeParam ->
                    TypeParameterRef(container, typeParam)
                }
            }
            else -> {
                val declaration = data.declaration()
                val supertypes = declaration.typeConstructor().supertypes()

                // Wrap each supertype with a lazily computed Java type
                val kotlinTypes = supertypes.map { supertype ->
                    val computeKotlinType = DispatchLambda5(supertype, data, container, 2)
                    val kotlinType = ReflectedType(supertype, computeKotlinType, false)
                    kotlinType
                }.toMutableList()

                // Determine if we should add Any to supertypes
                val typeDeclaration = declaration
                // Any and Nothing themselves never get Any appended.
                if (!ClassResolver.isSpecial(typeDeclaration, BuiltInNames.any) &&
                    !ClassResolver.isSpecial(typeDeclaration, BuiltInNames.nothing)) {
                    // all is true for an empty list, so a declaration with no listed supertypes
                    // also gets Any; a single class supertype among interfaces prevents it.
                    val allInterfaces = kotlinTypes.all { supertype ->
                        val supertypeDeclaration = DeclarationUtils.classDescriptorOf(supertype.type)
                        val kind = supertypeDeclaration.kind()
                        kind == DeclarationKind.INTERFACE || kind == DeclarationKind.ANNOTATION_CLASS
                    }
                    if (allInterfaces) {
                        // Add Any to supertypes
                        val anyType = getClassType(data.declaration()).type()
                        val anyKotlinType = ReflectedType(anyType, DefaultJavaTypes.ANY, false)
                        kotlinTypes.add(anyKotlinType)
                    }
                }

                // Any is added after the declared supertypes, so it comes last when present.
                return CompactLists.toCompactList(kotlinTypes)
            }
        }
    }
}

/*
 * Supplies the type parameters, declaration descriptor and supertype list for a class, with the
 * mode byte choosing which of two owner kinds each method casts owner to. Each constructor sets
 * mode and owner together and wraps a parameter supplier in a StorageLazy, so getParameters only
 * invokes that lazy value. computeSupertypes does the main work. Mode 0 deserializes supertypes
 * from the owner's class proto and appends those from a supertypes provider. Mode 1 reads the Java
 * class's generic superclass and interfaces through reflection, resolves and enhances them, and
 * may append an extra supertype and a mapped Kotlin type. Both branches pass supertypes whose
 * descriptor is NotFoundClassDescriptor to an error reporter.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.name.Name

import java.lang.reflect.Type

/** Type constructor shared by deserialized classes (mode 0) and Java classes (mode 1). */
class ClassTypeConstructor : AbstractTypeConstructor {
    /**
     * Selects the branch in every when below: 0 is set by the LazyJavaClassDescriptor constructor
     * and 1 by the JavaClass constructor.
     */
    @JvmField
    val mode: Byte
    /**
     * Holds the descriptor passed to the constructor. Its real type always matches mode, which
     * keeps the casts in the mode branches from failing.
     */
    @JvmField
    val owner: BaseDescriptor
    /**
     * Wraps the mode-specific supplier together with the owner's storage manager, and
     * getParameters reads it in both modes.
     */
    @JvmField
    val typeParameters: StorageLazy<List<TypeParameterDescriptor>>

    /**
     * In mode 0 the storage manager comes from the owner's context components cast to
     * ComponentContainer, and it is used both for super and for the lazy parameter list.
     */
    constructor(classDescriptor: LazyJavaClassDescriptor) : super((classDescriptor.context.components as ComponentContainer).storageManager) {
        mode = 0
        owner = classDescriptor
        val context = classDescriptor.context
        val storageManager = (context.components as ComponentContainer).storageManager
        val supplier = ParamsSupplier(classDescriptor, 6)
        typeParameters = StorageLazy(storageManager, supplier)
    }

    /**
     * Mode 1 follows the same setup, but the components are cast to ResolverComponents and super
     * receives an extra 0 argument.
     */
    constructor(lazyClass: JavaClass) : super((lazyClass.context.components as ResolverComponents).storageManager, 0) {
        mode = 1
        owner = lazyClass
        val context = lazyClass.context
        val storageManager = (context.components as ResolverComponents).storageManager
        val provider = LazyTypeProvider(lazyClass, 2)
        typeParameters = StorageLazy(storageManager, provider)
    }

    /**
     * Both branches return the same lazy value, so the when only mirrors the mode split used
     * elsewhere.
     */
    override fun getParameters(): List<TypeParameterDescriptor> = when (mode.toInt()) {
        0 -> typeParameters()
        else -> typeParameters()
    }

    /**
     * Returns owner under its mode-specific type. getClassDescriptor below does the same cast but
     * returns the result as DeclarationNode.
     */
    override fun getDeclarationDescriptor(): ClassifierDescriptor {
        return when (mode.toInt()) {
            0 -> owner as LazyJavaClassDescriptor
            else -> owner as JavaClass
        }
    }

    override fun getClassDescriptor(): DeclarationNode {
        return when (mode.toInt()) {
            0 -> owner as LazyJavaClassDescriptor
            else -> owner as JavaClass
        }
    }

    /**
     * Every instance is denotable, whatever its mode.
     */
    override fun isDenotable(): Boolean {
        return when (mode.toInt()) {
            0 -> true
            else -> true
        }
    }

    /**
     * Returns LogSink.EMPTY in both modes.
     */
    override fun getSupertypeLoopChecker(): LogSink {
        return when (mode.toInt()) {
            0 -> LogSink.EMPTY
            else -> {
                val lazyClass = owner as JavaClass
                lazyClass.context.components
                LogSink.EMPTY
            }
        }
    }

    /**
     * Both modes always return a list, even when some supertypes are unresolved.
     */
    override fun computeSupertypes(): Collection<KotlinType>? {
        when (mode.toInt()) {
            0 -> {
                val classDescriptor = owner as LazyJavaClassDescriptor
                // Reads the supertype entries from the class proto and resolves them against the
                // context's type table.
                val q = classDescriptor.classProto
                val context = classDescriptor.context
                val iterable = JavaTypeResolver.supertypes(q, context.typeTable as TypeTable)
                // The capacity hint is the iterable's size when it is a Collection and 10
                // otherwise, and the same pattern recurs below.
                val arrayList = ArrayList<KotlinType>(
                    ((iterable as? Collection<*>)?.size ?: 10)
                )
                for (typeProto in iterable) {
                    arrayList.add(
                        (context.typeDeserializer as JavaTypeResolver2).type(typeProto)
                    )
                }
                // Supertypes from the class proto come first, then those added by the components'
                // supertypes provider.
                val list = arrayList + (context.components as ComponentContainer).supertypesProvider.getSupertypes(classDescriptor)
                val notFound = ArrayList<NotFoundClassDescriptor>()
                // Each supertype whose constructor's declaration descriptor is a
                // NotFoundClassDescriptor is collected for the report.
                for (supertype in list) {
                    val descriptor = supertype.getConstructor().getDeclarationDescriptor()
                    (descriptor as? NotFoundClassDescriptor)?.let {
                        notFound.add(it)
                    }
                }
                // Unresolved supertypes are reported but still kept in the returned list.
                if (!notFound.isEmpty()) {
                    val reporter = (context.components as ComponentContainer).errorReporter
                    val size = ((notFound as? Collection<*>)?.size ?: 10)
                    val names = ArrayList<String>(size)
                    val iterator = notFound.iterator()
                    while (iterator.hasNext()) {
                        val descriptor = iterator.next()
                        val classId = DescriptorUtils2.classId(descriptor)
                        val text = classId?.asFqName()?.unsafe?.value
                        // A not-found class without a class id is reported by its simple name
                        // instead of its full name.
                        names.add(text ?: descriptor.getName().asString())
                    }
                    // Reports once with all collected names, not once per missing class.
                    reporter.reportIncompleteHierarchy(classDescriptor, names)
                }
                return list.toList()
            }
            else -> {
                val lazyClass = owner as JavaClass
                val context = lazyClass.context
                // jClass is the reflected Class behind this JavaClass and serves the generic
                // superclass and interface lookups.
                val jClass = lazyClass.source.jClass
                val objectType: Type = Any::class.java
                // Object gets no Java supertypes. getGenericSuperclass returns null for
                // interfaces, so an interface lists Object followed by its generic interfaces.
                val collection: Collection<ClassTypeInfo> = if (jClass == Any::class.java) emptyList()
                else run {
                    // The superclass, or Object when there is none, goes in first and the generic
                    // interfaces follow, so a class Foo extends Bar implements Baz, Qux yields
                    // Bar, Baz, Qux.
                    val builder = JsonBuilder2(2)
                    val items = builder.items
                    builder.add(jClass.genericSuperclass ?: objectType)
                    builder.addSpread(jClass.genericInterfaces)
                    (CollectionUtils.asList(items.toArray(arrayOfNulls<Type>(items.size))) as Iterable<Type>)
                        .map { ClassTypeInfo(it) }
                }
                // Receives the resolved supertypes in collection order, followed by the extra type
                // and then the implemented type.
                val list = ArrayList<KotlinType>(collection.size)
                // Collects Java supertypes that resolved to NotFoundClassDescriptor, for the
                // report at the end.
                val unresolved = ArrayList<ClassTypeInfo>(0)
                val annotations = lazyClass.annotations
                val annotationName = Flags.supertypeAnnotation
                // The annotation named by Flags.supertypeAnnotation is looked up on the class. Its
                // value is used only when there is exactly one argument and that argument is an
                // ArgumentValue2.
                val annotation = annotations.findAnnotation(annotationName)
                val argument = annotation?.getAllValueArguments()?.values?.singleOrNull() as? ArgumentValue2
                // The annotation value is accepted only as a well-formed dotted Java name.
                var declaredName: PathNode? = (argument?.value as String?)?.let { text ->
                    var state = ClassIdParseState.BEGINNING
                    val length = text.length
                    for (i in 0..<length) {
                        val charAt = text[i]
                        when (state) {
                            ClassIdParseState.BEGINNING,
                            ClassIdParseState.AFTER_DOT -> state =
                                if (charAt.isJavaIdentifierStart())
                                    ClassIdParseState.MIDDLE else return@let null

                            ClassIdParseState.MIDDLE -> if (charAt == '.') state =
                                ClassIdParseState.AFTER_DOT else if (!charAt.isJavaIdentifierPart()) return@let null
                        }
                    }
                    // For example, "a.b" passes through MIDDLE, AFTER_DOT and MIDDLE and is
                    // accepted. "a." ends in AFTER_DOT and is rejected, and "a..b" fails at the
                    // second dot because AFTER_DOT needs an identifier start.
                    if (state == ClassIdParseState.AFTER_DOT) null else PathNode(text)
                }
                // An annotated name is kept only if it is not the root and lies under
                // Name.packageName. Otherwise the class's own name is looked up in the
                // Java-to-Kotlin map.
                declaredName = if (declaredName != null && !declaredName.unsafe.isRoot() && declaredName.unsafe.startsWith(Name.packageName)) declaredName else null
                val targetName: PathNode? = declaredName
                    ?: ResultUtils2.javaToKotlin[DescriptorUtils2.fqName(lazyClass)] as PathNode?
                val implementedType: KotlinType? = if (targetName == null) null else run {
                    val fqName = targetName.unsafe
                    val module = (context.components as ResolverComponents).module
                    val location = NameFilter.FROM_JAVA_LOADER
                    fqName.isRoot()
                    // The classifier is looked up by short name in the scope of the target's
                    // parent package, with FROM_JAVA_LOADER as the lookup location.
                    val classifier = module.packageFor(targetName.parent()).scope.findClassifier(fqName.shortName(), location)
                    val descriptor = classifier as? DeclarationNode
                    if (descriptor == null) {
                        null
                    } else {
                        // size is the target's parameter count and size2 is the Java class's
                        // parameter count.
                        val size = descriptor.getTypeConstructor().getParameters().size
                        val parameters = lazyClass.typeConstructorRef.getParameters()
                        val size2 = parameters.size
                        // With equal parameter counts, each Java type parameter is passed
                        // invariantly in order as its own default type.
                        if (size2 == size) {
                            val p = ((parameters as? Collection<*>)?.size ?: 10)
                            val arrayList = ArrayList<TypeProjectionImpl>(p)
                            for (parameter in parameters) {
                                val variance = Variance2.INVARIANT
                                val defaultType = parameter.getDefaultType()
                                arrayList.add(TypeProjectionImpl(defaultType, variance))
                            }
                            AmountParser.typeOf(
                                TypeAttributes.empty,
                                descriptor,
                                arrayList
                            )
                        } else if (size2 != 1 || size <= 1 || declaredName != null) {
                            null
                        } else {
                            val variance = Variance2.INVARIANT
                            val defaultType = parameters.single().getDefaultType()
                            val projection = TypeProjectionImpl(defaultType, variance)
                            // That single parameter fills every target slot. For example, a Java
                            // class with T mapped to a two-parameter target gives <T, T>.
                            val range = IntRange(1, size)
                            // IntRange is not a Collection, so the capacity hint falls back to 10
                            // here.
                            val p2 = ((range as? Collection<*>)?.size ?: 10)
                            val arrayList = ArrayList<TypeProjectionImpl>(p2)
                            val iterator = range.iterator()
                            while (iterator.hasNext()) {
                                iterator.nextInt()
                                arrayList.add(projection)
                            }
                            AmountParser.typeOf(
                                TypeAttributes.empty,
                                descriptor,
                                arrayList
                            )
                        }
                    }
                }

                val iterator = collection.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val info = iterator.next()
                        // Each Java supertype is resolved in the SUPERTYPE category and then
                        // enhanced for the TYPE_USE target, and a null result from enhance keeps
                        // the resolved type.
                        val resolved = (context.typeResolver as SignatureResolver)
                            .resolveType(info, TypeOptions.create(TypeCategory.SUPERTYPE, false, null, 7))
                        val enhancer = (context.components as ResolverComponents).enhancer
                        val target = AnnotationTarget.TYPE_USE
                        val enhanced = enhancer.enhance(
                            ModuleDependencies(null, false, context, target, true),
                            resolved, emptyList(), null,
                            false
                        ) ?: resolved
                        // The check uses the enhanced type. The info is recorded whether or not
                        // that type is then added to list.
                        if (enhanced.getConstructor().getDeclarationDescriptor() is NotFoundClassDescriptor) {
                            unresolved.add(info)
                        }
                        // A supertype with the same constructor as implementedType is skipped
                        // here, because implementedType is appended once at the end. Ignorable
                        // types are dropped too.
                        if (enhanced.getConstructor() != implementedType?.getConstructor() && !TypeUtils3.isIgnorable(enhanced)) {
                            list.add(enhanced)
                        }
                    } else break
                }
                val extraSupertype = lazyClass.extraSupertype
                // The extra supertype is optional, and when present it comes after the Java
                // supertypes and before implementedType.
                val substituted = if (extraSupertype != null) {
                    // The extra supertype is substituted with this class's own parameters before
                    // it is added.
                    val substitution = TypeUtilsKt2.createSubstitution(extraSupertype, lazyClass)
                    TypeSubstitutor(substitution).substitute(extraSupertype.getDefaultType(), Variance2.INVARIANT)
                } else {
                    null
                }
                substituted?.let { list.add(it) }
                implementedType?.let { list.add(it) }

                // Unresolved Java supertypes are reported, and the resolved ones are still kept.
                if (!unresolved.isEmpty()) {
                    val components = context.components
                    val p4 = ((unresolved as? Collection<*>)?.size ?: 10)
                    val unresolvedNames = ArrayList<String>(p4)
                    val namesIterator = unresolved.iterator()
                    while (namesIterator.hasNext()) {
                        // Names come from reflectType.toString() of the Java type, not from a
                        // class id as in mode 0.
                        unresolvedNames.add(namesIterator.next().reflectType.toString())
                    }
                    (components as ResolverComponents).errorReporter.reportIncompleteHierarchy(lazyClass, unresolvedNames)
                }
                // A class left with no supertypes falls back to the built-in Any type.
                return list.takeIf { it.isNotEmpty() }
                    ?.toList()
                    ?: listOf((context.components as ResolverComponents).module.builtIns.getAnyType())
            }
        }
    }

    /**
     * Prints the owner's simple name: mode 0 reads Name.text and mode 1 uses asString.
     */
    override fun toString(): String {
        return when (mode.toInt()) {
            0 -> (owner as LazyJavaClassDescriptor).getName().text
            else -> (owner as JavaClass).getName().asString()
        }
    }
}

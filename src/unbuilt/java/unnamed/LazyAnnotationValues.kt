/*
 * Builds, on each call, one of three lazily computed values for a Java annotation held by the
 * owner, chosen by kind. Kind 0 yields the class id of the annotation's element, and kind 1 yields
 * the annotation's type. Any other kind yields its arguments as a name-to-value map. The owner
 * supplies the annotation, its qualified name, the resolver context and argument resolution.
 */
package unnamed

class LazyAnnotationValues(val owner: AnnotationOwner, val kind: Byte) : Function0<Any> {

    override fun invoke(): Any {
        // Kind 0 and 1 are checked explicitly, so every other byte value, negative ones included,
        // falls to the argument map.
        when (kind.toInt()) {
            0 -> return ClassIdFactory.create(Fqn.canonical(Fqn.of(owner.annotation.element))).toId()
            1 -> {
                val qualifiedName = owner.qualifiedName()
                val annotation = owner.annotation
                val context = owner.context
                val type: SimpleType
                // A missing qualified name gives an error type carrying the annotation's text
                // instead of failing the call.
                if (qualifiedName == null) {
                    type = ErrorTypes.create(ErrorCategory.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, annotation.toString())
                } else {
                    val components = context.components as ResolverComponents
                    val classLookup = components.module.classLookup
                    val className = JavaAnnotationMapping.mapToClassName(qualifiedName)
                    // A class name from the Java annotation mapping is looked up first; with no
                    // mapping, the lookup is skipped.
                    var declarationNode: DeclarationNode? = if (className != null) {
                        classLookup.findClass(className.toKey())
                    } else {
                        null
                    }
                    // Resolution falls back in order: mapped lookup, then the resolver by the
                    // element's canonical name, then a placeholder built from the qualified name's
                    // parent and last segment.
                    if (declarationNode == null) {
                        val classRequest = ClassRequest(Fqn.canonical(Fqn.of(annotation.element)))
                        declarationNode = components.resolverHolder.resolver.resolveClass(classRequest)
                        if (declarationNode == null) {
                            // Fall back to a placeholder declaration for the unresolved class
                            declarationNode = ClassFallbacks.createMissing(
                                components.module,
                                ClassName(qualifiedName.parent(), qualifiedName.raw.lastSegment()),
                                components.deps.current().store
                            )
                        }
                    }
                    type = declarationNode.defaultType()
                }
                return type
            }
            else -> {
                val arguments = owner.annotation.arguments()
                val list = ArrayList<Pair<ArgumentName, ArgumentValue>>()
                for (argument in arguments) {
                    // An argument without a name is keyed under the default value name.
                    val name = argument.name ?: DefaultNames.value
                    val value = owner.resolveArgument(argument)
                    // Arguments that resolve to null are left out, and toMap keeps the last value
                    // for a repeated name.
                    if (value != null) {
                        list.add(Pair(name, value))
                    }
                }
                return list.toMap()
            }
        }
    }
}

/*
 * Builds the type constructor for a function type class. It exposes that class's type parameters
 * and works out its supertypes from the function kind. Each supertype class is looked up in the
 * module that holds the descriptor's package. It then gets the descriptor's trailing type
 * parameters as arguments.
 */
package unnamed

class BuiltInTypeConstructor(
  private val descriptor: FunctionTypeClass
) : BaseTypeConstructor(descriptor.storage) {

  override fun getDeclarationDescriptor(): ClassifierInfo {
    return descriptor
  }

  override fun getClassDescriptor(): ClassInfo {
    return descriptor
  }

  override fun isDenotable(): Boolean {
    return true
  }

  override fun getParameters(): List<TypeParameterInfo> {
    return descriptor.typeParameters
  }

  override fun getSupertypeLoopChecker(): LoopChecker {
    // Supplies the EMPTY loop checker for supertype loop checks.
    return LoopChecker.EMPTY
  }

  override fun computeSupertypes(): Collection<TypeInfo> {
    val functionKind = descriptor.kind
    val arity = descriptor.arity

    // Plain and suspend kinds get only FUNCTION_CLASS_ID. The two reflective kinds also get the
    // numbered class for the arity, from the built-ins package or the coroutines package. Any
    // other kind stops with an error.
    val supertypeIds = when (functionKind) {
        PlainFunctionKind -> listOf(FunctionTypeClass.FUNCTION_CLASS_ID)
        ReflectFunctionKind -> listOf(
            FunctionTypeClass.K_FUNCTION_CLASS_ID,
            JavaClassId(
                StandardPackages.builtInsPackage,
                PlainFunctionKind.numberedName(arity)
            )
        )
        SuspendFunctionKind -> listOf(FunctionTypeClass.FUNCTION_CLASS_ID)
        ReflectSuspendFunctionKind -> listOf(
            FunctionTypeClass.K_FUNCTION_CLASS_ID,
            JavaClassId(
                StandardPackages.coroutinesPackage,
                SuspendFunctionKind.numberedName(arity)
            )
        )
        else -> error("should not be called")
    }

    // The cast throws if the descriptor's container is not a PackageContainer.
    val module = (descriptor.container as PackageContainer).containingModule()

    return supertypeIds.map { classId: JavaClassId
        ->
        val classDescriptor = findClassInModule(module, classId)
            ?: error("Built-in class $classId not found")

        // Passes only as many trailing parameters as the supertype declares; a supertype with none
        // gets no arguments.
        val typeParameters = descriptor.typeParameters.takeLast(
            classDescriptor.typeConstructor().getParameters().size,
        )
        // For example, with type parameters A, B and C, a supertype that declares one parameter
        // gets C, and one that declares three gets A, B and C.
        val typeArguments = typeParameters.map { parameter: ClassifierInfo
            ->
            TypeArgument(parameter.defaultType())
        }
        simpleType(TypeAttributeSet.Empty, classDescriptor, typeArguments)
    }.toList()
  }

  override fun toString(): String {
    return descriptor.toString()
  }
}

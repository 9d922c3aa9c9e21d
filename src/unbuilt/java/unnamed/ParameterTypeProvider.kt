/*
 * Computes a Java Type for one parameter of owner on each invoke, and kind picks the path. Kind 0
 * passes owner.getParameter() to TypeMapper.resolve. Any other kind first checks whether the
 * parameter is the containing declaration's this receiver while the callable's count() is 2; if
 * so, it returns that declaration's Java class. Otherwise it reads the types from
 * view.getReflective(), with owner.index as the position. One matching Type is returned as it is,
 * several are wrapped in a CryptoException3, and none raises TypeResolutionError.
 */
package unnamed

import java.lang.reflect.Type

class ParameterTypeProvider(
    private val owner: ParameterOwner,
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0.toByte() -> {
                return TypeMapper.resolve(this.owner.getParameter())
            }

            else -> {
                val parameter = this.owner.getParameter()
                val nodeId = this.owner.index
                val view = this.owner.base

                // Receiver parameters that fail the check below fall through to the reflective
                // lookup like any other parameter.
                if (parameter is ReceiverParameterDescriptorImpl) {
                    val callable = view.getCallable()
                    val thisReceiver =
                        if (callable.getReceiverParameter() != null)
                            (callable.getContainingDeclaration() as DeclarationNode).getThisReceiver()
                        else
                            null

                    if (thisReceiver == parameter && view.getCallable().count() == 2) {
                        val declaration =
                            view.getCallable().getContainingDeclaration() as DeclarationNode

                        val javaClass = TypeMapper.javaClassOf(declaration)
                        if (javaClass != null) {
                            return javaClass
                        }

                        Unreachable.fail(
                            parameter,
                            "Cannot determine receiver Java type of inherited declaration: "
                        )
                        return null
                    }
                }
                val member =
                    view.getReflective()

                val result: Any?
                if (member is MethodParams) {
                    val parameterTypes: List<Type>
                    // member.let only tests view here. With a receiver, the node index is shifted
                    // up by one, and the range is moved down past the slots of group 0. Example:
                    // parameterRange(0) = 0..0 and parameterRange(nodeId + 1) = 2..3 give j = 1
                    // and range 1..2, so Java parameter types 1 and 2 are taken.
                    if (member.let { view.hasReceiver() }) {
                        val declType = member.parameterRange(nodeId + 1)
                        val j = member.parameterRange(0).last + 1
                        val range = IntRange(declType.first - j, declType.last - j)
                        // An empty range yields no types and ends in TypeResolutionError below.
                        parameterTypes =
                            if (range.isEmpty())
                                emptyList()
                            else
                                member.member.parameterTypes
                                    .subList(range.first, range.last + 1)
                                    .toList()
                    } else {
                        val range = member.parameterRange(nodeId)
                        parameterTypes =
                            if (range.isEmpty())
                                emptyList()
                            else
                                member.member.parameterTypes
                                    .subList(range.first, range.last + 1)
                                    .toList()
                    }

                    val types = parameterTypes.toTypedArray()
                    if (types.isEmpty()) {
                        throw TypeResolutionError("Expected at least 1 type for compound type")
                    }
                    // A single type is returned unwrapped, while two or more go into one
                    // CryptoException3.
                    result = if (types.size != 1) CryptoException3(types) else types.single()
                } else if (member is ClassParams) {
                    // For ClassParams, the type arguments at index nodeId are used and checked the
                    // same way.
                    val classes = member.typeArguments[nodeId].toTypedArray()
                    val types: Array<Type> = arrayOf(*classes)
                    if (types.isEmpty()) {
                        throw TypeResolutionError("Expected at least 1 type for compound type")
                    }
                    result = if (types.size != 1) CryptoException3(types) else types.single()
                } else {
                    // Any other member yields exactly one type: the entry at nodeId of its
                    // parameterTypes.
                    result = member.parameterTypes[nodeId]
                }

                return result
            }
        }
    }
}

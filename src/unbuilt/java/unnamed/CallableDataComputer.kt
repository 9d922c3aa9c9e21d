/*
 * Computes one piece of data about the callable in `descriptor` each time it is invoked, and
 * `kind` selects which piece. The pieces are its reflected type, its return type, its receiver and
 * context parameters, its full parameter list, a wrapped result type, its type parameters, a
 * prefilled call-argument array, or, for any other kind, whether any parameter has a flattened
 * type. Some branches read other values of `descriptor` (`receiverParameters`, `parameters`,
 * `needsFlattening`). Those values must be computable before these branches run. COMPUTE_RESULT
 * builds a second computer of kind COMPUTE_RETURN_TYPE, so the underlying return type is found
 * only when that one is invoked.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import java.util.Objects

/**
 * The kind is fixed per instance, so each kind of data needs its own computer over the same
 * descriptor.
 */
class CallableDataComputer(
    @JvmField val descriptor: DescriptorBase,
    @JvmField val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            COMPUTE_REFLECTED_TYPE -> Reflection.reflectedType(descriptor.memberDescriptor())

            COMPUTE_RETURN_TYPE -> {
                val callable = descriptor
                if (callable.isSuspend()) {
                    // For suspend functions the return type is the lower bound of the
                    // continuation parameter's type argument
                    val continuationType = callable.caller()
                        .parameterTypes.lastOrNull() as? ParameterizedType
                    // Only a last parameter whose raw type is SuspendContinuation is used; any
                    // other shape gives null here.
                    val continuationInRealType = continuationType?.takeIf {
                        it.rawType == SuspendContinuation::class.java
                    }?.actualTypeArguments?.single()

                    (continuationInRealType as? WildcardType)?.lowerBounds?.first()
                } else {
                    // Non-suspend callables take the caller's declared return type. So do suspend
                    // ones whose continuation type argument is not a wildcard.
                    null
                } ?: callable.caller().returnType
            }

            // Parameters are appended as instance receiver, context parameters, then extension
            // receiver, and each index is `params.size` at append time. For example, a member with
            // two context parameters and an extension receiver gets indices 0, 1, 2 and 3.
            COMPUTE_EXTERNAL_PARAMETERS -> {
                val params = ArrayList<HashParam>()

                val member = descriptor.memberDescriptor()
                // A dispatch receiver is represented by the containing class's `thisReceiver`,
                // which requires the container to be a ClassDescriptor.
                val dispatchReceiver = if (member.dispatchReceiver() != null) {
                    (member.container() as ClassDescriptor).thisReceiver()
                } else {
                    null
                }
                if (dispatchReceiver != null) {
                    params.add(
                        HashParam(
                            descriptor,
                            params.size,
                            ParamKind.INSTANCE,
                            DispatchValue(dispatchReceiver, 0)
                        )
                    )
                }

                val callable = descriptor.memberDescriptor()
                // Only properties, constructors and wrappers around a constructor supply a name
                // table and proto context parameters; any other member yields an empty context
                // list.
                val context = callable.let {
                    when (it) {
                        is PropertyDescriptor -> it.nameTable to it.proto.contextParameters
                        is ConstructorDescriptor -> it.nameTable to it.proto.contextParameters
                        is ReceiverWrapper -> (it.unwrapped() as? ConstructorDescriptor)?.let { cons ->
                            cons.nameTable to cons.proto.contextParameters
                        }

                        else -> null
                    }
                }.let {
                    if (it == null) {
                        emptyList()
                    } else {
                        val (pool, reflectionData) = it

                        // Each context receiver takes its name from the proto entry at the same
                        // position, so `reflectionData` needs at least as many entries as
                        // `contextReceivers()`.
                        callable.contextReceivers().mapIndexed { index, receiver ->
                            val paramName = reflectionData[index].nameIndex

                            ParamDescriptor(
                                callable,
                                null,
                                index,
                                receiver.annotations,
                                ArgumentName.identifier(
                                    pool.getString(paramName)
                                ),
                                receiver.type,
                                false,
                                false,
                                false,
                                null,
                                SourceElements.NONE
                            )
                        }
                    }
                }

                // The context parameters go after any instance receiver, and each one refers back
                // to its position in `context`.
                repeat(context.size) {
                    params.add(
                        HashParam(
                            descriptor,
                            params.size,
                            ParamKind.CONTEXT,
                            ContextValue(context, it, 1)
                        )
                    )
                }

                // The extension receiver is appended last, so its index equals the count of
                // receivers and context parameters before it.
                val extensionReceiver = descriptor.memberDescriptor().extensionReceiver()
                if (extensionReceiver != null) {
                    params.add(
                        HashParam(
                            descriptor,
                            params.size,
                            ParamKind.EXTENSION_RECEIVER,
                            DispatchValue(extensionReceiver, 1)
                        )
                    )
                }

                params
            }

            COMPUTE_VALUE_PARAMETER_DESCRIPTORS -> {
                val allParams = descriptor.memberDescriptor()
                val params = ArrayList<HashParam>()

                // Unless the callable is bound, its receiver parameters come first. Value
                // parameter indices then start after them: two receivers and three values give
                // indices 2, 3 and 4.
                if (!descriptor.isBound()) {
                    @Suppress("UNCHECKED_CAST")
                    params.addAll(descriptor.receiverParameters.invoke() as List<HashParam>)
                }

                repeat(allParams.valueParameters().size) {
                    params.add(
                        HashParam(
                            descriptor,
                            params.size,
                            ParamKind.VALUE,
                            ContextValue(allParams, it, 0)
                        )
                    )
                }

                // Sorting needs all three conditions, and a single parameter is never sorted.
                if (descriptor.sortsValueParameters() && allParams is MutableTxSet && params.size > 1) {
                    params.sortWith(ParameterOrder(1))
                }
                // The list size is final here, so spare capacity is released.
                params.trimToSize()
                params
            }

            // Pairs the declared return type with a lazy computer for the caller-level return
            // type. `requireNonNull` throws if the declared type is null.
            COMPUTE_RESULT -> TypeWrapper(
                Objects.requireNonNull(descriptor.memberDescriptor().returnType),
                CallableDataComputer(
                    descriptor,
                    COMPUTE_RETURN_TYPE
                ),
                false
            )

            // Produces one wrapper per declared type parameter, in declaration order.
            COMPUTE_TYPE_PARAMETERS -> descriptor.memberDescriptor().typeParameters
                .map { TypeParamWrapper(descriptor, Objects.requireNonNull(it)) }

            COMPUTE_CALLABLE_CACHE -> {
                val params = descriptor.parameters
                // A suspend callable reserves one extra argument slot after its parameters.
                val offset = if (descriptor.isSuspend()) 1 else 0
                val callArgsSize = params.size + offset
                val maskStartIndex = callArgsSize

                // With flattening, each value parameter counts as its flattened size; otherwise
                // each counts as one. Adding 31 makes the division below round up.
                val valueParamsCount = if (descriptor.needsFlattening.value) {
                    params.sumOf {
                        if ((it as HashParam).kind == ParamKind.VALUE) {
                            descriptor.flattenedSize(it)
                        } else {
                            0
                        }
                    }
                } else {
                    params.count { (it as HashParam).kind == ParamKind.VALUE }
                } + 31

                // One 32-bit default mask per 32 value parameters, stored after the call arguments
                val maskCount = valueParamsCount / 32
                // For three non-suspend parameters, all of them values: (3 + 31) / 32 = 1 mask.
                // The array then has 3 + 1 + 1 = 5 slots, the mask sits at index 3, and the last
                // slot stays null.
                val values = arrayOfNulls<Any>(callArgsSize + maskCount + 1)

                params.forEach {
                    val param = it as HashParam
                    // A parameter with a default and no metadata representation on its class gets
                    // the default primitive value of its Java type. A vararg gets an empty array,
                    // and every other slot stays null.
                    if (param.hasDefault() &&
                        (param.type().classifier() as? ClassRef)?.metadata()?.representation == null
                    ) {
                        values[param.index] =
                            TypeNames.javaType(param.type())
                                .let(Reflection::defaultPrimitiveValue)
                    } else if (param.isVararg()) {
                        values[param.index] = param.type().let(DescriptorBase::emptyArrayValue)
                    }
                }

                // Every mask starts at zero before any call fills it.
                for (e in 0 until maskCount) {
                    values[maskStartIndex + e] = 0
                }
                values
            }

            else -> {
                // Any kind not listed above, including values above 6, returns a Boolean instead
                // of data.
                val parameters = descriptor.parameters
                parameters.any { Reflection.isFlattenedType((it as HashParam).type()) }
            }
        }
    }

    companion object {
        const val COMPUTE_REFLECTED_TYPE: Byte = 0
        const val COMPUTE_RETURN_TYPE: Byte = 1
        const val COMPUTE_EXTERNAL_PARAMETERS: Byte = 2
        const val COMPUTE_VALUE_PARAMETER_DESCRIPTORS: Byte = 3
        const val COMPUTE_RESULT: Byte = 4
        const val COMPUTE_TYPE_PARAMETERS: Byte = 5
        const val COMPUTE_CALLABLE_CACHE: Byte = 6
    }
}

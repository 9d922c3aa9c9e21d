/*
 * A function object whose behaviour is fixed by a variant byte. invoke casts its untyped argument
 * to the type that variant expects and returns an untyped result, such as a rendered descriptor
 * string, a modifier test, a validation message or a Java reflection lookup. For the checks in
 * variants 11 to 13, null means the function passed and a string is the error text. The companion
 * keeps one shared instance per variant from 0 to 29. A wrong argument type makes the cast in the
 * chosen branch fail.
 */
package unnamed
import kotlinx.serialization.descriptors.PrimitiveKind

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Any variant above 28, or a negative one, falls to the final branch. There, false gives an
 * unspecified color, and any other argument must be an Int, which is passed to
 * ColorConversions.fromArgb.
 */
class ReflectiveMapper(
    @JvmField val variant: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant.toInt()) {
            0 -> ClassIdFactory.create(value as Class<*>)
            // The output is the rendered descriptor, a " | " separator, then the formatter's name
            // string. Variant 2 does the same for functions.
            1 -> DescriptorRenderer.DEFAULT.render(value as DescriptorNode) + " | " + TypeNameFormatter.of(value).asString()
            2 -> DescriptorRenderer.DEFAULT.render(value as FunctionDescriptor) + " | " + TypeNameFormatter.ofFunction(value).asString()
            // The cast binds tighter than +, so the pair's second element must be a ParamValue. It
            // is appended as text, giving "first = second".
            3 -> ((value as Pair<*, *>).first as String + " = ") + value.second as ParamValue
            // Variants 4 and 6 are exact complements: instance members versus static members of
            // the wrapped reflective member.
            4 -> !Modifier.isStatic((value as ReflectMember).member().modifiers)
            5 -> value as MappedValue
            6 -> Modifier.isStatic((value as ReflectMember).member().modifiers)
            7 -> (value as MemberScope).variableNames as Collection<*>
            8 -> (value as KotlinTypeRef).constructor.classifier as? DeclarationNode
            9 -> {
                (value as Number).toInt()
                null
            }
            10 -> {
                value as ArgumentName
                true
            }
            11 -> {
                // Returns the error unless the last parameter exists, has no declared default and
                // is not a vararg. Example: (a: Int, b: Int = 0), (vararg x: Int) and () all give
                // the message, while (a: Int) gives null.
                val lastParameter = (value as FunctionDescriptor).valueParameters.lastOrNull() as ValueParameter?
                if (lastParameter == null || DescriptorQueries.declaresDefaultValue(lastParameter) || lastParameter.varargElementType != null) {
                    "last parameter should not have a default value or be a vararg"
                } else null
            }
            12 -> {
                val function = value as FunctionDescriptor
                when {
                    // Accepted when the function's owner, or the owner of any function it
                    // overrides, passes isInstanceOf against BuiltinNames.ANY.
                    function.containingDeclaration.let { it is DeclarationNode && ClassResolver.isInstanceOf(it, BuiltinNames.ANY) } -> null
                    function.overriddenDescriptors.any {
                        (it as FunctionDescriptor).containingDeclaration.let { d -> d is DeclarationNode && ClassResolver.isInstanceOf(d, BuiltinNames.ANY) }
                    } -> null
                    // A value class may instead declare its own typed equals(other: Self): Boolean
                    (function.containingDeclaration as? DeclarationNode)
                        ?.takeIf { InlineClassUtils.isValueClass(it) }
                        ?.defaultType
                        ?.let { TypeUtils.starProjected(it) }
                        ?.let { ownType ->
                            val returnType = function.returnType
                            // A typed equals is accepted only when all of these hold: the name is
                            // equals, the return type is Boolean or accepted, there is one
                            // parameter whose star-projected type equals the owner's, there are no
                            // type parameters and there is no dispatch receiver.
                            returnType != null && function.name == OperatorNames.EQUALS &&
                                (ClassResolver.isConstructedFrom(returnType, BuiltinNames.BOOLEAN) || ClassResolver.isAcceptedReturnType(returnType)) &&
                                function.valueParameters.size == 1 &&
                                TypeUtils.starProjected((function.valueParameters[0] as ValueParameter).type) == ownType &&
                                function.typeParameters.isEmpty() &&
                                function.dispatchReceiverParameter == null
                        } == true -> null
                    else -> {
                        val message = StringBuilder("must override ''equals()'' in Any")
                        // The alternative equals signature is offered in the message only when the
                        // owner is a value class.
                        if (InlineClassUtils.isValueClass(function.containingDeclaration)) {
                            val type = (function.containingDeclaration as DeclarationNode).defaultType
                            message.append(" or define ''equals(other: " + DescriptorRenderer.SHORT.renderType(TypeUtils.starProjected(type)) + "): Boolean''")
                        }
                        message.toString()
                    }
                }
            }
            13 -> {
                // The extension receiver is checked first, falling back to the dispatch receiver.
                // With neither, the error message is returned.
                val function = value as FunctionDescriptor
                (function.extensionReceiverParameter ?: function.dispatchReceiverParameter)?.let { receiver ->
                    if (function.returnType?.let { returnType -> SubtypeChecker.DEFAULT.isSubtype(returnType, receiver.type) } == true) {
                        // This is a non-local return from the inline let lambda: it leaves invoke
                        // with null and skips the message below.
                        return null
                    }
                    var isSubtype = false
                    val receiverValue = receiver.receiverValue
                    if (receiverValue is ClassReceiverValue) {
                        val owner = receiverValue.classDescriptor
                        if (owner.isCompanionObject) {
                            val classId = DescriptorQueries.classIdOf(owner)
                            if (classId != null) {
                                // For a companion-object receiver, a type alias with the
                                // companion's class id in its module also counts. The return type
                                // is compared against the alias's expanded type.
                                val alias = ModuleLookup.findClassifier(DeclarationUtils.moduleOf(owner), classId) as? TypeAliasNode
                                if (alias != null) {
                                    val returnType = function.returnType
                                    if (returnType != null) {
                                        isSubtype = SubtypeChecker.DEFAULT.isSubtype(returnType, alias.expandedType)
                                    }
                                }
                            }
                        }
                    }
                    if (isSubtype) {
                        return null
                    }
                }
                "receiver must be a supertype of the return type"
            }
            14 -> ((value as PackageFragmentDescriptor) as PackageFragmentImpl).moduleDescriptor
            15 -> "(raw) ".plus(value as String)
            // Null when the owner type is absent or is not itself parameterized.
            16 -> (value as ParameterizedType).ownerType as? ParameterizedType
            17 -> ArrayUtils.toList((value as ParameterizedType).actualTypeArguments)
            // True for anonymous classes, whose Java simple name is the empty string.
            18 -> (value as Class<*>).simpleName.isEmpty()
            // Null when the simple name is not a valid argument name.
            19 -> (value as Class<*>).simpleName.takeIf { ArgumentName.isValidName(it) }?.let { ArgumentName.asArgName(it) }
            // Unnamed items render as "_: value".
            20 -> ((value as ItemListener) as NamedItem).let { item -> (item.name ?: "_") + ": " + item.value() }
            21 -> HexCodec.encode(((value as ItemListener) as NamedItem).value())
            22 -> HexCodec.encode(((value as ItemListener) as NamedItem).value())
            23 -> RenderUtils.render(value as ArgumentName)
            24 -> value as String
            // Variants 25 to 27 ask the resolver for the Boolean, Int and Unit types respectively.
            25 -> (value as ClassResolver).primitiveType(PrimitiveKind.BOOLEAN)
            26 -> (value as ClassResolver).primitiveType(PrimitiveKind.INT)
            27 -> (value as ClassResolver).unitType()
            // Same mapping as variant 0.
            28 -> ClassIdFactory.create(value as Class<*>)
            else -> if (value == false) ColorValue(ColorValue.UNSPECIFIED) else ColorValue(ColorConversions.fromArgb(value as Int))
        }
    }

    /**
     * Preallocated instances, one per variant from 0 to 29. They can be shared because each holds
     * only its immutable variant.
     */
    companion object {
        @JvmField val variantZero = ReflectiveMapper(0)
        @JvmField val variantOne = ReflectiveMapper(1)
        @JvmField val variantTwo = ReflectiveMapper(2)
        @JvmField val variantThree = ReflectiveMapper(3)
        @JvmField val variantFour = ReflectiveMapper(4)
        @JvmField val variantFive = ReflectiveMapper(5)
        @JvmField val variantSix = ReflectiveMapper(6)
        @JvmField val variantSeven = ReflectiveMapper(7)
        @JvmField val variantEight = ReflectiveMapper(8)
        @JvmField val variantNine = ReflectiveMapper(9)
        @JvmField val variantTen = ReflectiveMapper(10)
        @JvmField val variantEleven = ReflectiveMapper(11)
        @JvmField val variantTwelve = ReflectiveMapper(12)
        @JvmField val variantThirteen = ReflectiveMapper(13)
        @JvmField val variantFourteen = ReflectiveMapper(14)
        @JvmField val variantFifteen = ReflectiveMapper(15)
        @JvmField val variantSixteen = ReflectiveMapper(16)
        @JvmField val variantSeventeen = ReflectiveMapper(17)
        @JvmField val variantEighteen = ReflectiveMapper(18)
        @JvmField val variantNineteen = ReflectiveMapper(19)
        @JvmField val variantTwenty = ReflectiveMapper(20)
        @JvmField val variantTwentyOne = ReflectiveMapper(21)
        @JvmField val variantTwentyTwo = ReflectiveMapper(22)
        @JvmField val variantTwentyThree = ReflectiveMapper(23)
        @JvmField val variantTwentyFour = ReflectiveMapper(24)
        @JvmField val variantTwentyFive = ReflectiveMapper(25)
        @JvmField val variantTwentySix = ReflectiveMapper(26)
        @JvmField val variantTwentySeven = ReflectiveMapper(27)
        @JvmField val variantTwentyEight = ReflectiveMapper(28)
        @JvmField val variantTwentyNine = ReflectiveMapper(29)
    }
}

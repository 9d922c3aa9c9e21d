/*
 * Wraps a reflected field or method as a MemberCaller, with `mode` recording which one it is.
 * Field instances report a void return, have one parameter (the field's generic type), and get a
 * receiver class only when built as setters. Method instances report the method's generic return
 * type and get a receiver class when `isGetter` is true, which by default means the method isn't
 * static. `required` means "static" for fields and "returns void" for methods. `call` writes a
 * field, and `invokeWithReceiver` calls a method, returning Unit when `required` is set.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type

abstract class ReflectiveMember : MemberCaller {
    val required: Boolean

    // 0 for field access, 1 for method calls
    var mode: Byte = 0

    constructor(field: Field, isStatic: Boolean, isSetter: Boolean) : super(
        field,
        Void.TYPE,
        if (isSetter) field.declaringClass else null,
        arrayOf(field.genericType)
    ) {
        mode = 0
        // For fields, `required` takes the static flag, and validateArgs then rejects a null
        // value.
        required = isStatic
    }

    constructor(method: Method, isGetter: Boolean = !Modifier.isStatic(method.modifiers)) : this(
        method, isGetter, method.genericParameterTypes
    ) {
        mode = 1
    }

    constructor(method: Method, isGetter: Boolean, parameterTypes: Array<Type>) : super(
        method,
        method.genericReturnType,
        if (isGetter) method.declaringClass else null,
        parameterTypes
    ) {
        mode = 1
        // Identity comparison works because Void.TYPE is the single Class object for void.
        required = method.genericReturnType === Void.TYPE
    }

    override fun validateArgs(args: Array<Any?>) {
        when (mode.toInt()) {
            0 -> {
                super.validateArgs(args)
                // Only the last argument, the value being assigned, is checked, and only after
                // base validation. For args [obj, null] on a required field, the error is logged.
                if (required && ArrayUtils.last(args) == null) {
                    Logger3.error("null is not allowed as a value for this property.")
                }
            }
            else -> super.validateArgs(args)
        }
    }

    @Throws(IllegalAccessException::class, java.lang.reflect.InvocationTargetException::class)
    override fun call(args: Array<Any?>): Any? {
        validateArgs(args)
        (transport as Field).set(
            if (instanceClass != null) ArrayUtils.first(args) else null,
            ArrayUtils.last(args)
        )
        return Unit
    }

    open fun invokeWithReceiver(args: Array<Any?>, receiver: Any?): Any? {
        // The arguments are spread as varargs, so the array must match the method's parameter list
        // exactly.
        val result = (transport as Method).invoke(receiver, *args)
        // For void methods, Unit is returned instead of the null that Method.invoke yields.
        if (required) return Unit
        return result
    }
}

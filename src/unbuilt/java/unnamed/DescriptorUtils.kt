/*
 * Provides top-level checks, compiled into a JVM class named hk8, on l9b declarations whose g0()
 * result is a gk8 or a pwb. Functions a and d match a member name against that result only when
 * V() is null. Functions b, c and e test a declaration itself, and f and g start from a type's
 * C().a() classifier.
 */
@file:JvmName("hk8")

package unnamed

@JvmField
val a: Int = 0

private val jvmInlineAnnotation = qa7("kotlin.jvm.JvmInline")

// Resolved only for its side effects while the class is initialised
private val jvmInlineAnnotationId = run {
    jvmInlineAnnotation.b()
    b7o.h(jvmInlineAnnotation.a.g()).a.c()
}

private val jvmNameAnnotation = qa7("kotlin.jvm.JvmName")

/**
 * A true result needs a w3g, a null V(), an l9b container and a non-null g0() whose a() accepts
 * the variable's name. Every other case falls through to false.
 */
fun a(expressionBody: st2): Boolean {
    if (expressionBody is w3g) {
        val variableDescriptor = expressionBody.f2()
        if (variableDescriptor.V() == null) {
            val containingDeclaration = variableDescriptor.k_3()
            val classDescriptor = containingDeclaration as? l9b
            if (classDescriptor != null) {
                val representation = classDescriptor.g0()
                if (representation != null && representation.a(variableDescriptor.name)) {
                    return true
                }
            }
        }
    }
    return false
}

fun b(declarationDescriptor: wv4): Boolean =
    declarationDescriptor is l9b && declarationDescriptor.g0() is gk8<*>

fun c(declarationDescriptor: wv4): Boolean =
    declarationDescriptor is l9b && declarationDescriptor.g0() is pwb

fun d(parameter: zyl): Boolean {
    if (parameter.V() == null) {
        val containingDeclaration = parameter.k_3()
        val classDescriptor = containingDeclaration as? l9b
        val representation = classDescriptor?.g0() as? gk8<*>
        // A missing l9b or a g0() result that is not a gk8 makes the left side null, which equals
        // only a null name.
        if (representation?.a == parameter.name) {
            return true
        }
    }
    return false
}

fun e(declarationDescriptor: wv4): Boolean = b(declarationDescriptor) || c(declarationDescriptor)

fun f(kotlinType: oi9): Boolean {
    val classifier = kotlinType.C().a()
    // The && order means kil.e runs only once the classifier is non-null and passes c.
    return classifier != null && c(classifier) && !kil.e(kotlinType)
}

fun g(kotlinType: oi9): qwi? {
    val classDescriptor = kotlinType.C().a() as? l9b
    val representation = classDescriptor?.g0() as? gk8<*>
    return representation?.b as qwi?
}

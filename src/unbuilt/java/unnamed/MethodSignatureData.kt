/*
 * Compares and hashes a method signature by return type, value parameters, type parameters and
 * errors. The receiver and the stable-names flag are constants, so they appear only in hashCode
 * and toString.
 */
package unnamed

private class MethodSignatureData(
    val returnType: KotlinTypeRef,
    val valueParameters: List<KotlinParameterRef>,
    val typeParameters: ArrayList<Any?>,
    val errors: List<KotlinErrorRef>,
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is MethodSignatureData && returnType == other.returnType && valueParameters == other.valueParameters && typeParameters == other.typeParameters && errors == other.errors)

    override fun hashCode(): Int {
        // The receiver type is always null and the parameter names are never stable.
        var hash = returnType.hashCode()
        // Multiplying without adding reserves the slot of the always-null receiver and shifts the
        // running hash.
        hash = hash * 31
        hash = hash * 31 + valueParameters.hashCode()
        hash = hash * 31 + typeParameters.hashCode()
        hash = hash * 31 + false.hashCode()
        hash = hash * 31 + errors.hashCode()
        return hash
    }

    override fun toString(): String = "MethodSignatureData(" + "returnType=$returnType, " + "receiverType=null, " + "valueParameters=$valueParameters, " + "typeParameters=$typeParameters, " + "hasStableParameterNames=false, " + "errors=$errors" + ")"
}

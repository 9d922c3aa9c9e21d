/*
 * Renders a type parameter with its variance prefix, for example out T; a variance matching no
 * branch returns null from inside buildString.
 */
package unnamed

internal object TypeProjectionFormatter {

    fun renderVariance(typeParameter: TypeParameterInfo): String? =
        buildString {
            when (typeParameter.variance) {
                TypeVariance.IN -> append("in ")
                TypeVariance.OUT -> append("out ")
                TypeVariance.INVARIANT -> Unit
                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
            append(typeParameter.name)
        }

}

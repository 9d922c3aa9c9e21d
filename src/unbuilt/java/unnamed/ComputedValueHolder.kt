/*
 * Adapts a function of LocalValues into a Transformer3 by forwarding each call to a.
 */
package unnamed

data class ComputedValueHolder(val compute: (LocalValues) -> Any?) : Transformer3 {
    override fun a(arguments: LocalValues): Any? = compute(arguments)
}

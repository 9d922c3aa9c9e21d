/*
 * Wraps a list of outputs, and the second constructor turns a single output into a one-element
 * list.
 */
package unnamed

data class SigSet(val outputs: List<Any?>) {
    constructor(output: Any?) : this(listOf(output))
}

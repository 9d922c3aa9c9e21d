/*
 * Wraps a throwable as a value printed as Error(throwable=…).
 */
package unnamed

data class ErrorResult7(val throwable: Throwable) : BaseValue() {
    override fun toString(): String = "Error(throwable=$throwable)"
}

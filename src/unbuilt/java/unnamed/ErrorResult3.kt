/*
 * Error record whose toString prints Error(errorMessage=...) instead of the data-class form.
 */
package unnamed

data class ErrorResult3(val errorMessage: String): AbstractRecord() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}

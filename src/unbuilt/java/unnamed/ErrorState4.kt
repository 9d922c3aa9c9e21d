/*
 * Carries one error message; equality and hashing use only that message, and toString labels it
 * Error rather than ErrorState4.
 */
package unnamed

data class ErrorState4(
    val errorMessage: String
) : AbstractConverter() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState4) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}

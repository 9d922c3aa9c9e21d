/*
 * Error payload with an id, code and message, printed as Error(id=..., code=..., message=...).
 */
package unnamed

data class ErrorResponse(
    val id: Long,
    val code: Int,
    val message: String,
) : ErrorBase() {
    override fun toString(): String = "Error(id=$id, code=$code, message=$message)"
}

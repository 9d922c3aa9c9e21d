/*
 * RequestResult carrying an error id, code and message; toString labels it Error.
 */
package unnamed

data class ErrorWithId(
    val id: Long,
    val code: Int,
    val message: String,
) : RequestResult() {
    override fun toString() = "Error(id=$id, code=$code, message=$message)"
}

/*
 * Request result that wraps a BaseStateHolder, with a toString that names its data.
 */
package unnamed

data class SessionUpdateResponse(val data: BaseStateHolder) : RequestResult {

    override fun toString(): String = "SessionUpdateResponse(data=$data)"
}

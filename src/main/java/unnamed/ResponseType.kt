/*
 * Names the five status classes of an API response, from success to server error.
 */
package unnamed

enum class ResponseType {
    Success, Informational, Redirection, ClientError, ServerError
}

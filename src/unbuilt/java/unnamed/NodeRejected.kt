/*
 * Error status holding only a rejection message, compared by that message.
 */
package unnamed

data class NodeRejected(
    @JvmField val message: String
) : ErrorStatus {

}

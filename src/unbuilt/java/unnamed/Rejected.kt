/*
 * Request status that carries the id of a rejected request.
 */
package unnamed

internal data class Rejected(val requestId: String) : RequestStatus

/*
 * Pending entry that carries the session data to delete.
 */
package unnamed

data class SessionDelete(val data: SessionData) : PendingEntry2

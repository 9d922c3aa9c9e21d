/*
 * An immutable value holder for a session record, with hand-written equality, hashing and text
 * form covering all seven fields.
 */
package unnamed

class SessionInfo2(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken: String,
) {

    /**
     * Two instances are equal only when all seven fields match; the identity check short-circuits
     * comparing an instance with itself.
     */
    override fun equals(other: Any?): Boolean = other === this || other is SessionInfo2 && sessionId == other.sessionId && firstSessionId == other.firstSessionId && sessionIndex == other.sessionIndex && eventTimestampUs == other.eventTimestampUs && dataCollectionStatus == other.dataCollectionStatus && firebaseInstallationId == other.firebaseInstallationId && firebaseAuthenticationToken == other.firebaseAuthenticationToken

    /**
     * Folds the field hashes in declaration order with multiplier 31, so instances that are equal
     * under equals always hash alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = result * 31 + firstSessionId.hashCode()
        result = result * 31 + sessionIndex.hashCode()
        result = result * 31 + eventTimestampUs.hashCode()
        result = result * 31 + dataCollectionStatus.hashCode()
        result = result * 31 + firebaseInstallationId.hashCode()
        result = result * 31 + firebaseAuthenticationToken.hashCode()
        return result
    }

    /**
     * The label reads SessionInfo rather than the class name, and every field is printed in
     * declaration order, the authentication token included.
     */
    override fun toString(): String {
        return StringBuilder("SessionInfo(sessionId=").append(sessionId).append(", firstSessionId=").append(firstSessionId).append(", sessionIndex=").append(sessionIndex).append(", eventTimestampUs=").append(eventTimestampUs).append(", dataCollectionStatus=").append(dataCollectionStatus).append(", firebaseInstallationId=").append(firebaseInstallationId).append(", firebaseAuthenticationToken=").append(firebaseAuthenticationToken).append(')').toString()
    }
}

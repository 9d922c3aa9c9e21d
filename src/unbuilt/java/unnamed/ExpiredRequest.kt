/*
 * Value type naming an expired request by topic and numeric id, with equality, hashing and text
 * written by hand over exactly those two fields.
 */
package unnamed

class ExpiredRequest(val topic: String, val requestId: Long) : AuthRequestParams() {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ExpiredRequest && this.topic == other.topic && this.requestId == other.requestId
    }

    override fun hashCode(): Int {
        // For example, topic hash 2 and id 5 give 31 * 2 + 5 = 67.
        return this.requestId.hashCode() + ((31 * this.topic.hashCode()))
    }

    override fun toString(): String {
        return StringBuilder("ExpiredRequest(topic=")
            .append(this.topic)
            .append(", id=")
            .append(this.requestId)
            .append(")")
            .toString()
    }
}

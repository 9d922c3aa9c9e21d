/*
 * Pairs a topic with a reason as a value type: equals and hashCode cover both strings, and
 * toString labels the pair as Success.
 */
package unnamed

public class TopicResult(
    public val topic: String,
    public val reason: String
): AbstractBaseEntity() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is TopicResult) return false;

        if (!topic.equals(other.topic)) return false;
        if (!reason.equals(other.reason)) return false;

        return true
    }

    /**
     * Computes 31 * topicHash + reasonHash from the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = topic.hashCode()
        result = 31 * result + reason.hashCode()

        return result
    }

    override fun toString(): String {
        return "Success(topic=${this.topic}, reason=${this.reason})"
    }

}

/*
 * Immutable value with a deadline, a signature string and an optional nonce, marked @RouteTarget.
 * Equality and hashing cover all three fields.
 */
package unnamed

@RouteTarget
class HermesExecuteSignature(deadline: Long, signature: String, nonce: Long? = null) {
    val deadline: Long
    val signature: String
    val nonce: Long?

    init {
        this.deadline = deadline
        this.signature = signature
        this.nonce = nonce
    }

    override fun hashCode(): Int {
        var result = deadline.hashCode()
        result = 31 * result + signature.hashCode()
        // A null nonce contributes 0, the same as a nonce of 0L, so those two hash alike while
        // equals still tells them apart.
        result = 31 * result + (nonce?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HermesExecuteSignature) return false
        if (this.deadline != other.deadline) return false
        if (this.signature != other.signature) return false
        if (this.nonce != other.nonce) return false
        return true
    }

    override fun toString(): String {
        // Produces text such as HermesExecuteSignature(deadline=5, signature=ab, nonce=null).
        val sb: StringBuilder = StringBuilder("HermesExecuteSignature(")
        sb.append("deadline=")
        sb.append(this.deadline)
        sb.append(", ")
        sb.append("signature=")
        sb.append(this.signature)
        sb.append(", ")
        sb.append("nonce=")
        sb.append(this.nonce)
        sb.append(")")
        return sb.toString()
    }

    companion object
}

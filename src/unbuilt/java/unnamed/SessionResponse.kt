/*
 * Pairs a session topic with a BaseOperation response, with value equality, hash and text over
 * both.
 */
package unnamed

class SessionResponse(val sessionTopic: String, val jsonRpcResponse: BaseOperation) : AmountParser2() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SessionResponse) {
                if (!(this.sessionTopic == other.sessionTopic) || !(this.jsonRpcResponse == other.jsonRpcResponse)) {
                    return false
                }
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.jsonRpcResponse.hashCode() + this.sessionTopic.hashCode() * 31
    }

    override fun toString(): String {
        // The label printed is Response, not the class name, so logs show
        // Response(sessionTopic=..., jsonRpcResponse=...).
        return "Response(sessionTopic=" + this.sessionTopic + ", jsonRpcResponse=" + this.jsonRpcResponse + ")"
    }
}

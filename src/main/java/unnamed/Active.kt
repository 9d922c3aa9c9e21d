/*
 * Holds a LedgerRequest and its ScreenAction progress as a DeviceEvent; two instances are equal,
 * and hash alike, only when both the request and the progress match.
 */
package unnamed

class Active(val request: LedgerRequest, val progress: ScreenAction) : DeviceEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Active) return false

        if (request != other.request) return false
        if (progress != other.progress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = request.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    override fun toString(): String = "Active(request=$request, progress=$progress)"
}

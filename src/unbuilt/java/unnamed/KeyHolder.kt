/*
 * Wraps a WalletContext so that equality and hash code follow the wrapped value alone.
 */
package unnamed

class KeyHolder(val wrapped: WalletContext) {
    override fun equals(obj: Any?): Boolean {
        if (obj !is KeyHolder) {
            return false
        }
        return obj.wrapped == this.wrapped
    }

    override fun hashCode(): Int {
        return this.wrapped.hashCode()
    }
}

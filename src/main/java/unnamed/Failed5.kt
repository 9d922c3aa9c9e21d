/*
 * A failed request state holding its FailureType; toString prints it as Failed.
 */
package unnamed

data class Failed5(val failure: FailureType) : LedgerRequestState {
    override fun toString(): String {
        return "Failed(failure=$failure)"
    }
}

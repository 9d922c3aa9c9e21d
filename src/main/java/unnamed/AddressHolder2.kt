/*
 * Wraps a signed Address2 so it can serve as a SignedContract.
 */
package unnamed

data class AddressHolder2(val signed: Address2) : SignedContract {
    override fun toString(): String = "Signed(signed=$signed)"
}

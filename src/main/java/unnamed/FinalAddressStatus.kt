/*
 * Pairs an address with its final status as a Resolvable, with value equality on both fields.
 */
package unnamed

class FinalAddressStatus(val addr: String, val status: AddressStatus) : Resolvable {
    override fun equals(other: Any?) =
        this === other ||
            (
                other is FinalAddressStatus &&
                    this.addr == other.addr &&
                    this.status == other.status
            )

    /**
     * Combines the two field hashes with multiplier 31, so equal objects hash equally.
     */
    override fun hashCode() = 31 * addr.hashCode() + status.hashCode()

    override fun toString() = "Final(addr=$addr, status=$status)"
}

/*
 * Holds a balance with a required available part and optional categories; locked and dust are
 * typed Nothing? and so can only be null.
 */
package unnamed

data class Balance4(
    val available: Available,
    val pending: Pending? = null,
    val frozen: Frozen? = null,
    val locked: Nothing? = null,
    val staked: Staked? = null,
    val rewards: Rewards? = null,
    val blocked: Blocked? = null,
    val claimable: Claimable? = null,
    val dust: Nothing? = null,
) {

    init {
        lazy { this }
    }

    /**
     * Prints under the name Balance, and null fields are shown as null.
     */
    override fun toString(): String =
        "Balance(available=$available, pending=$pending, frozen=$frozen, locked=$locked, staked=$staked, " +
            "rewards=$rewards, blocked=$blocked, claimable=$claimable, dust=$dust)"
}

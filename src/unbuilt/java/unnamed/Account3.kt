package unnamed

/**
 * Overrides walletId from EventSource3. Equality compares only walletId.
 */
data class Account(
    override val walletId: String,
) : EventSource3

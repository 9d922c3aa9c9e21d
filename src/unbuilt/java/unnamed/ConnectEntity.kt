/*
 * Value record for a connection that overrides equals and hashCode so the keyPair byte array is
 * compared by contents rather than by identity, with every other field using normal equality.
 */
package unnamed

data class ConnectEntity(
    val id: String,
    val provider: ConnectProvider,
    val walletId: String?,
    val appUrl: String?,
    val createdAt: Long?,
    val accountId: String?,
    val mode: Int?,
    val type: Int?,
    val topic: String?,
    val source: ConnectSource?,
    val keyPair: ByteArray?,
) {
    /**
     * Computed on first access without synchronization, so that first read must happen on one
     * thread.
     */
    val lazyHash by lazy(LazyThreadSafetyMode.NONE, DispatchingInvoker(this, 2))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectEntity) return false
        // contentEquals treats two null key pairs as equal and a null and a non-null one as
        // different.
        return id == other.id &&
            provider == other.provider &&
            walletId == other.walletId &&
            appUrl == other.appUrl &&
            createdAt == other.createdAt &&
            accountId == other.accountId &&
            mode == other.mode &&
            type == other.type &&
            topic == other.topic &&
            source == other.source &&
            keyPair.contentEquals(other.keyPair)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + (walletId?.hashCode() ?: 0)
        result = 31 * result + (appUrl?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (accountId?.hashCode() ?: 0)
        // Nullable Int fields are added directly, with null counting as 0, so a null mode and a
        // mode of 0 hash alike.
        result = 31 * result + (mode ?: 0)
        result = 31 * result + (type ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals used in equals, so equal entities give equal
        // hashes.
        result = 31 * result + (keyPair?.contentHashCode() ?: 0)
        return result
    }
}

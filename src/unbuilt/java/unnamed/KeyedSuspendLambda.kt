package unnamed

class KeyedSuspendLambda(
    val source: TradeViewModel2,
    val key: String,
    val kind: Byte
) :
    suspend () -> Any?
{
    /**
     * Kind 0 returns the fetched sources; every other kind returns a Boolean.
     */
    override suspend operator fun invoke(): Any?
    {
        return when (kind.toInt())
        {
            0 -> source.addressRepository.fetchDepositSources(key)
            // Any other kind reports only whether a result came back
            else -> source.addressRepository.hasDepositSources(key) != null
        }
    }
}

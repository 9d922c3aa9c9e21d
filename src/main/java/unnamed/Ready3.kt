/*
 * Result2 case holding a wallet id; toString prints it as Ready(walletId=...).
 */
package unnamed

data class Ready3(
    val walletId: String,
) : Result2
{
    override fun toString(): String
    {
        return "Ready(walletId=$walletId)"
    }
}

/*
 * Refreshes the repository balance for one asset, passing true for mode 0 and false for any other
 * mode.
 */
package unnamed

class ToggleCoroutine(
    private val repository: EarnBalanceRepository,
    private val asset: AssetKey,
    private val mode: Byte,
) {
    suspend fun run() {
        when (this.mode) {
            0.toByte() -> this.repository.refreshBalance(this.asset, true)
            else -> this.repository.refreshBalance(this.asset, false)
        }
    }
}

/*
 * Fetches the backup from the wallet's tertiary member, copies it with one flag set to enabled,
 * and submits the copy.
 */
package unnamed

class SendLambda(
    private val wallet: TaggedHolder3,
    private val enabled: Boolean,
    private val variant: Byte
) {
    suspend operator fun invoke() {
        val current = wallet.tertiary.fetchBackup()
        // A variant of 0 sets the third field. Any other byte sets the fourth field.
        val newState = when (variant) {
            0.toByte() -> {
                current.copy(third = enabled)
            }
            else -> {
                current.copy(fourth = enabled)
            }
        }
        wallet.tertiary.submitBackup(newState)
    }
}

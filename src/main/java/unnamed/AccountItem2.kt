package unnamed

/**
 * A row of the wallet table: credential_id, name, emoji, id, color, ton_wallet_type, backup_type and
 * backup_time, in the order the queries build it.
 */
class AccountItem2(
    val credentialId: String,
    val name: String,
    val emoji: String,
    val id: String,
    val color: Int,
    val walletType: TonWalletType,
    val backupType: BackupType?,
    val backupTime: Long?,
) {
    val walletId: String get() = id

    val accountId: String get() = id

    val labelName: String get() = name

    val labelDescription: String get() = emoji

    val labelColor: Int get() = color

    val isValid: Boolean get() = id.isNotEmpty()

    override fun equals(other: Any?): Boolean = other is AccountItem2 && id == other.id && credentialId == other.credentialId

    override fun hashCode(): Int = id.hashCode() * 31 + credentialId.hashCode()
}

package unnamed

/** How a wallet was backed up (the backup_type column). */
enum class BackupType { LOCAL }

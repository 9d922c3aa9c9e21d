package unnamed

/** A state of the wallets' upgrade ([MigrationState]: how many wallets are left to migrate). */
abstract class UpgradeState

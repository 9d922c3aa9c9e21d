/*
 * Reports how many wallets the migration repository counts as migratable, passing the repository's
 * result straight through.
 */
package com.peldevex.tonkeeper.manager.migration

import unnamed.WalletMigrationRepository

internal class WalletMigrationStatusProvider(
    private val migrationRepository: WalletMigrationRepository,
) {
    suspend fun migratableWalletsCount(): Int = migrationRepository.countMigratableWallets()
}

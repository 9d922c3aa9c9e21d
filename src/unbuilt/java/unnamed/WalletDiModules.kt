/*
 * Koin module that registers one WalletManager singleton, whose connection, repository and
 * persistence are resolved from other definitions in the container.
 */
package unnamed

import org.koin.dsl.module

object WalletDiModules {
    val walletModule =
        module {
            single {
                WalletManager(
                    walletConnection = get(),
                    walletRepository = get(),
                    walletPersistence = get(),
                )
            }
        }
}

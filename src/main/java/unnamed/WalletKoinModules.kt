/*
 * Builds the Koin module from WalletModuleDeclarations, which is passed 7.
 */
package unnamed

import org.koin.dsl.module

val WalletKoinModules = module(moduleDeclaration = WalletModuleDeclarations(7))

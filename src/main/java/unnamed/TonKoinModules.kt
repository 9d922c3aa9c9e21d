/*
 * Builds the Koin module from TonModuleDeclarations, which is passed 2.
 */
package unnamed

import org.koin.dsl.module

val TonKoinModules = module(moduleDeclaration = TonModuleDeclarations(2))

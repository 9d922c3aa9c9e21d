/*
 * Exposes the data-layer Koin module, built from ModuleDeclarations.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

val DataModule: Module = module(moduleDeclaration = ModuleDeclarations(29))

/*
 * Exposes one Koin module, built once in the companion from ModuleSetup(27).
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

abstract class DiModules3 {
    companion object {
        val module: Module = module(moduleDeclaration = ModuleSetup(27))
    }
}

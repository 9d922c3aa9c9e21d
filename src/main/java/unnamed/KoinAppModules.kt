/*
 * Holds one Koin module, appModule, whose definitions come from ModuleDeclarations.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinAppModules {
    @JvmField
    val appModule: Module = module(false, ModuleDeclarations(18.toByte()))
}

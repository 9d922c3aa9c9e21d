/*
 * Exposes one Koin module whose declarations come from ModuleDefinitions.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

public object DiModules {
   @JvmField
   public val appModule: Module = module(moduleDeclaration = ModuleDefinitions(23.toByte()))
}

/*
 * Exposes one Koin module whose declarations come from ModuleInitializer with argument 3.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

public object KoinModuleHolder {

    val module: Module = module(moduleDeclaration = ModuleInitializer(3))

}

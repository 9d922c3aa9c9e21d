/*
 * Exposes one Koin module built from ModuleInitializer with argument 28, created when the object
 * is first loaded.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

public object KoinModuleHolderAlt {

    val module: Module = module(moduleDeclaration = ModuleInitializer(28))

}

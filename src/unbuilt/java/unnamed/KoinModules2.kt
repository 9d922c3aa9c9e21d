/*
 * Exposes one Koin module declared by ModuleInitializer(10), with createdAtStart off.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules2 {
    val module: Module = module(
        createdAtStart = false,
        moduleDeclaration = ModuleInitializer(10)
    )
}

package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {

    /**
     * Built once, on first access to KoinModules, because it is an object property.
     */
    val module: Module = module(moduleDeclaration = ModuleDeclarations(16.toByte()))
}

package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules3 {

    /**
     * Built once, on first access to KoinModules3, because it is an object property.
     */
    val module: Module = module(moduleDeclaration = ModuleDeclarations(16.toByte()))
}

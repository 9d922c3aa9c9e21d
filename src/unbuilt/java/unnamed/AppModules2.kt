package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module built from the declarations in [AppModules5]. */
object AppModules2 {
    /**
     * The module is built once when this object is first loaded. It holds the declarations from
     * AppModules5 variant 12.
     */
    @JvmField
    val module: Module = module(moduleDeclaration = AppModules5(12))
}

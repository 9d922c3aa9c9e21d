/*
 * Holds an empty Koin module, so loading it registers no definitions.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules6 {

    val koinModule: Module = module {
    }

}

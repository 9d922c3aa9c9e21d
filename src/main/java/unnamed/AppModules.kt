/*
 * Exposes an empty Koin module through a companion object.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

abstract class AppModules {

    companion object {
        val appModule: Module = module {
        }
    }
}

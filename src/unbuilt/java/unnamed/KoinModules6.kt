/*
 * Exposes a Koin module built from ServiceDefinitions(0) as a static field that Java callers can
 * read.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

abstract class KoinModules6 {
    companion object {
        @JvmField
        val serviceModule: Module = module(moduleDeclaration = ServiceDefinitions(0))
    }
}

/*
 * Holds the app's Koin module, built from one shared declaration lambda.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    @JvmField
    val appModule: Module = module(moduleDeclaration = SharedLambda(26))
}

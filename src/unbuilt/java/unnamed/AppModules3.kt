/*
 * Koin module whose definitions are whatever web3() declares inside its block.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    web3()
}

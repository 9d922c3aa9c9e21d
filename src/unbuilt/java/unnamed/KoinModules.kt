/*
 * Declares a Koin module of five singletons; JupiterApiImpl is bound as JupiterApi.
 */
package unnamed

import org.koin.dsl.module

internal object KoinModules {

    val module = module {
        single { PaymentNavigator2() }
        single { BitbankInfoProvider(get(), get(), get(), get()) }
        single <JupiterApi> { JupiterApiImpl(get()) }
        single { LighterApi(get()) }
        single { KalshiApi(get()) }
    }
}

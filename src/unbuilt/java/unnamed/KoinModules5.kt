/*
 * Declares one Koin module binding seven singletons, each built once per container, with
 * constructor arguments resolved through get().
 */
package unnamed

import org.koin.dsl.module

object KoinModules5 {

    val module = module {
        single { AnalyticsManager(get()) }
        single<IAnalytics> { Analytics(get()) }
        single<ICompose> { Compose() }
        single<IDevice> { Device() }
        single<IExplorer> { Explorer() }
        single<IStatRepository> { StatRepository(get(), get(), get(), get()) }
        single<IStat> { Stat(get()) }
    }

}

package unnamed

import kotlin.time.Duration.Companion.seconds
import org.koin.dsl.module

object AppModules4 {

    val timeoutDuration = 2.seconds

    /**
     * Both bindings are singletons, so one RootViewModel is shared app-wide.
     */
    val appModule = module {
        single<RootGraph> { NavHostRoot(startWallet = get()) }
        single<RootViewModel> { RootViewModel(walletRepository = get(), biometryController = get()) }
    }
}

package unnamed

import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import kotlin.time.Duration.Companion.seconds
import org.koin.dsl.module

object AppModules4 {

    val timeoutDuration = 2.seconds

    /**
     * A singleton, so one RootViewModel is shared app-wide.
     */
    val appModule = module {
        single<RootViewModel> { RootViewModel(walletRepository = get(), biometryController = get()) }
    }
}

package unnamed

import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class AppModules {

    companion object {
        /**
         * The wallet store, the passcode and the root's view model (one instance each).
         */
        val appModule: Module = module {
            single { WalletRepository5(androidContext()) }
            single { PasscodeManager(androidContext()) }
            single { BiometryController(androidContext()) }
            single { RootViewModel(walletRepository = get(), biometryController = get()) }
        }
    }
}

package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * The declaration lambda of [WalletKoinModules] (kind 7): the wallet store, the passcode and the
 * biometry switch, one instance each (the store holds the wallets' flows).
 */
class WalletModuleDeclarations(@JvmField val kind: Byte) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single { WalletRepository5(androidContext()) }
        module.single { PasscodeManager(androidContext()) }
        module.single { BiometryController(androidContext()) }
    }
}

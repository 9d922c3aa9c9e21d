package unnamed

import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * The declaration lambda of [TonKoinModules] (kind 2): the TON Connect manager, one instance (it
 * holds the connections), as ServiceDefinitionDispatcher's kind 26 declares it.
 */
class TonModuleDeclarations(@JvmField val kind: Byte) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single { TonConnectManager(androidContext(), get()) }
        module.single { WalletConnectBridge() }
    }
}

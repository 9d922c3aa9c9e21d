package unnamed

import com.peldevex.tonkeeper.App
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

/**
 * Declaration lambdas of the program's modules, picked by kind: 18 for [KoinAppModules] (the
 * activity in front, handed out as DiLambdaAdapter's kind 18 does; the screens' view models), 29 for [DataModule] (the state store and the request trackers, built as
 * KoinDefinitionFactory4's kinds 2, 3 and 25 build them).
 */
class ModuleDeclarations(@JvmField val kind: Byte) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (kind.toInt()) {
            18 -> {
                module.single { (androidApplication() as App).foregroundActivityTracker }
            }
            else -> {
                module.single { StateStore() }
                module.single { RecentRequestTracker() }
                module.single { ClientOrderIndex(get()) }
            }
        }
    }
}

package com.peldevex.tonkeeper

import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.tonkeeper.ui.screen.init.InitArgs
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel
import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import unnamed.AccountRef
import unnamed.ForegroundActivityTracker
import unnamed.QrAssetData
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartsTheBuiltModulesAndEachDefinitionResolves() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        val wallet = runBlocking {
            koin.get<WalletRepository5>().addWatchWallet("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", Wallet.Label("Main", "W", 1))
        }
        // The screens' data, as the screens pass it; definitions without parameters ignore it.
        val screenData = parametersOf(InitArgs(InitArgs.Type.New), wallet, QrAssetData(null, true, wallet.id, "wallet", UtmParameters()))
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        for (definition in definitions) {
            val instance: Any = koin.get(definition.primaryType, definition.qualifier) { screenData }
            assertTrue("${definition.primaryType}", definition.primaryType.isInstance(instance))
        }
        val declared = definitions.map { it.primaryType }.toSet()
        assertTrue(declared.containsAll(listOf(WalletRepository5::class, RootViewModel::class, AccountRef::class, InitViewModel::class)))
        assertSame(app.foregroundActivityTracker, koin.get<ForegroundActivityTracker>())
        // No type is declared twice (a later module would silently override the first).
        assertEquals(declared.size, definitions.size)
    }
}

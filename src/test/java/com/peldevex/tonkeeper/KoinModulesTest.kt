/*
 * Lets Robolectric create the App, which starts Koin with the built modules, and then resolves
 * every bean definition in the global registry, checking that each resolved instance is of its
 * declared primary type. All definitions receive one shared set of screen parameters, except the
 * Tron service, which gets its node URL, and the kernel request signer, which is skipped. The test
 * then checks that a few core types are declared, that Koin's foreground tracker is the very
 * object the App holds, and that no primary type is declared twice.
 */
package com.peldevex.tonkeeper

import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.screens.method.RampAsset
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import com.peldevex.tonkeeper.ui.screen.init.InitArgs
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel
import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import com.peldevex.wallet.data.events.tx.model.TxEvent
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
import unnamed.Account5
import unnamed.AccountRef
import unnamed.BuyWithCryptoData
import unnamed.ChainUrl
import unnamed.TronService
import unnamed.WalletKernelRequestSigner
import unnamed.CoroutineScopeHolder2
import unnamed.PaymentMethodFeatureData
import unnamed.RampAmountData
import unnamed.RampMode
import unnamed.SectionFilter
import unnamed.BlockchainType
import unnamed.ForegroundActivityTracker
import unnamed.QrAssetData
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartsTheBuiltModulesAndEachDefinitionResolves() {
        // Getting the application makes Robolectric create App, and the next line relies on App
        // having already started GlobalContext.
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        val wallet = runBlocking {
            // A stored watch wallet supplies a real Wallet and id for the parameters below;
            // runBlocking because addWatchWallet suspends.
            koin.get<WalletRepository5>().addWatchWallet("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", Wallet.Label("Main", "W", 1))
        }
        // The screens' data, as the screens pass it; definitions without parameters ignore it.
        val event = TxEvent("h", 1L, 1L, emptyList(), false, false, 0f, BlockchainType.Ton, null)
        // TON as the crypto side of the ramp data, with USD below as the fiat side of
        // RampAmountData.
        val ton = RampAsset.Currency(WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON()))
        val usd = RampAsset.Currency(WalletCurrency("USD", "US Dollar", chain = WalletCurrency.Chain.FIAT("USD"), isFiat = true))
        // Koin's parameter holder hands a definition the first value of the type it asks for, so
        // one value of each type serves every screen's definition here.
        val screenData = parametersOf(
            InitArgs(InitArgs.Type.New), wallet, QrAssetData(null, true, wallet.id, "wallet", UtmParameters()), event, 0,
            PaymentMethodFeatureData(ton, RampMode.RampOn, null, null, null, null, null, SectionFilter.All, null, null, null),
            BuyWithCryptoData(ton.currency, ton, null, CoroutineScopeHolder2.Perps, UtmParameters()),
            RampAmountData(usd, ton, "card", null, Account5.Wallet, UtmParameters()),
            wallet.id, RampMode.RampOn, Account5.Wallet, UtmParameters(), unnamed.RampEntryPoint.AddFunds,
            com.peldevex.blockchain.model.legacy.TokenEntity.TON, ArrayList<Any>(),
        )
        // The registry can hold one definition under several keys (a primary type plus bound
        // types), so distinct leaves each definition once. Reading instanceRegistry is internal
        // Koin API, hence the OptIn.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // TronModules' RequestSigner is the multichain kernel over the multichain model's services, which stay out.
        for (definition in definitions.filter { it.primaryType != WalletKernelRequestSigner::class }) {
            // TronModules' TronService factory takes its node (ChainUrl) as its first parameter.
            val parameters = if (definition.primaryType == TronService::class) parametersOf(ChainUrl.TRON) else screenData
            // Resolves by primary type and qualifier, so qualified definitions of the same type
            // each get built; the lambda supplies the parameters.
            val instance: Any = koin.get(definition.primaryType, definition.qualifier) { parameters }
            // The failure message names the type that resolved wrongly.
            assertTrue("${definition.primaryType}", definition.primaryType.isInstance(instance))
        }
        val declared = definitions.map { it.primaryType }.toSet()
        // Guards against the loop passing vacuously: these core types must be among the
        // definitions.
        assertTrue(declared.containsAll(listOf(WalletRepository5::class, RootViewModel::class, AccountRef::class, InitViewModel::class, TonConnectManager::class)))
        // Koin must return the App's own tracker, so code that injects it and the App observe one
        // object.
        assertSame(app.foregroundActivityTracker, koin.get<ForegroundActivityTracker>())
        // No type is declared twice (a later module would silently override the first).
        assertEquals(declared.size, definitions.size)
    }
}

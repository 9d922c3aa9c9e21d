package unnamed

import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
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
            // receive: the receive screen's view model (KoinDefinitionFactory3's createReceiveViewModel) and what it takes
            single { AccountRef(CoroutineScope(SupervisorJob() + Dispatchers.Default), androidContext(), Any(), ApiClient(OkHttpClient(), "")) }
            single { BalanceUseCase() }
            single { RemoteSettings() }
            viewModel { params -> ReceiveViewModel(params.get(), get(), get(), get(), get()) }
        }
    }
}

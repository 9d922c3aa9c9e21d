package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class AppModules {

    companion object {
        /**
         * Declares no definitions of the first commit's; until the koin part places them, receive's.
         */
        val appModule: Module = module {
            // receive: what the receive screen's view model takes (KoinDefinitionFactory3's createReceiveViewModel)
            single { AccountRef(CoroutineScope(SupervisorJob() + Dispatchers.Default), androidContext(), Any(), ApiClient(OkHttpClient(), "")) }
            single { BalanceUseCase() }
            single { RemoteSettings() }
        }
    }
}

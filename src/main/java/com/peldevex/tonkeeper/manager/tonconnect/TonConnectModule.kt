package com.peldevex.tonkeeper.manager.tonconnect

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** TON Connect's Koin declaration (ServiceDefinitionDispatcher case 26 declares the manager; koin places it). */
val tonConnectModule = module {
    single { TonConnectManager(androidContext(), get()) }
}

package com.peldevex.tonkeeper

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.AppModules
import unnamed.AppModules4
import unnamed.AppModules6
import unnamed.DataModule
import unnamed.ForegroundActivityTracker
import unnamed.KoinAppModules
import unnamed.TonKoinModules
import unnamed.TronModules
import unnamed.WalletKoinModules

/**
 * The program's Application: tracks the resumed activity and starts Koin with the program's modules.
 */
class App : Application() {

    /**
     * Handed out by Koin to whoever needs the activity in front.
     */
    val foregroundActivityTracker = ForegroundActivityTracker()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(foregroundActivityTracker)
        startKoin {
            androidContext(this@App)
            modules(
                AppModules.appModule, AppModules6.koinModule, AppModules4.appModule, KoinAppModules.appModule,
                WalletKoinModules, DataModule, TonKoinModules, TronModules.tronModule,
            )
        }
    }

    // Called only in emulated processes (the Robolectric host), where one process starts the app many times.
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}

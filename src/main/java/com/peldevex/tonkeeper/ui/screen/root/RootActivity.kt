package com.peldevex.tonkeeper.ui.screen.root

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.start.StartScreen
import unnamed.FragmentResultHandler

/**
 * The launcher activity. Its one view is the container of the program's screens: the start screen
 * without a wallet, the wallet's portfolio where one exists.
 */
class RootActivity : FragmentResultHandler() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.root_container })
        // No class in the build reads the wallets yet, so the start is the screen without a wallet.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.root_container, StartScreen()).commit()
        }
    }
}

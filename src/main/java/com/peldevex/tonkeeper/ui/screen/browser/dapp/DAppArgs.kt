package com.peldevex.tonkeeper.ui.screen.browser.dapp

import android.net.Uri
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.tonkeeper.ui.screen.browser.analytics.DappOpenAnalytics

/** What the dApp browser opens (DAppScreenFactory): the dApp's title, its page, where it was opened from, its icon. */
data class DAppArgs(
    val title: String,
    val url: Uri,
    val source: String,
    val iconUrl: String,
    val forceConnect: Boolean,
    val analytics: DappOpenAnalytics?,
    val utm: UtmParameters,
)

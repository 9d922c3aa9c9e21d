package com.peldevex.tonkeeper.ui.screen.browser.analytics

/** What a dApp's opening reports (DAppArgs.analytics); the screens in the build read none of it. */
class DappOpenAnalytics

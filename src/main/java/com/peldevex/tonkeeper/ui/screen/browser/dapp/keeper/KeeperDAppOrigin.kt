/*
 * Classifies URIs as Keeper DApp pages by requiring an HTTPS scheme, either no explicit port or
 * 443, and a host under the keeperwallet.com subdomain suffix.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import android.net.Uri

// Origin rules for Keeper DApp pages.
internal val keeperDAppOriginRules = setOf("https://*.keeperwallet.com")

internal fun isKeeperDApp(uri: Uri): Boolean {
    return uri.scheme.equals("https", ignoreCase = true) &&
        (uri.port == -1 || uri.port == 443) &&
        isKeeperDAppHost(uri.host)
}

/**
 * A null host becomes empty and fails, and the bare keeperwallet.com host also fails because a
 * leading dot is required.
 */
internal fun isKeeperDAppHost(host: String?): Boolean {
    val normalizedHost = host?.lowercase().orEmpty()
    return normalizedHost.endsWith(".keeperwallet.com")
}

internal fun isLoyaltyPage(uri: Uri): Boolean {
    return isKeeperDApp(uri) && uri.host.equals("loyalty.keeperwallet.com", ignoreCase = true)
}

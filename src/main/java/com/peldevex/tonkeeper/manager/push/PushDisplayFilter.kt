package com.peldevex.tonkeeper.manager.push

import unnamed.PushRoute
import unnamed.Route

private const val LOYALTY_KIND_PREFIX = "loyalty_"

private const val KIND_KEY = "kind"

private const val PERPS_TYPE_PREFIX = "perps_"

private const val TYPE_KEY = "type"

internal object PushDisplayFilter {
    /**
     * Returns true for a [PushRoute] route, or when the notification type starts with the perps
     * prefix or its kind starts with the loyalty prefix.
     */
    fun isPerpsOrLoyalty(
        route: Route?,
        data: (String) -> String?,
    ): Boolean {
        // Rich push routes pass before any data keys are read.
        val isRichPush = route is PushRoute
        if (isRichPush) return true
        val type = data(TYPE_KEY)
        // A missing type or kind counts as no match; prefix checks are case-sensitive.
        if (type?.startsWith(PERPS_TYPE_PREFIX) == true) return true
        val kind = data(KIND_KEY)
        return kind?.startsWith(LOYALTY_KIND_PREFIX) == true
    }
}

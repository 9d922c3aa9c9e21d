/*
 * File-private states: not yet known, allowed, or disabled by refunds.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

private enum class IapAvailability { UNKNOWN, ALLOWED, DISABLED_BY_REFUNDS }

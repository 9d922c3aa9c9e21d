/*
 * Closed set of method selections: a token by address, the store, none, or loading.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

sealed interface MethodChoice {
    data class Token(val address: String) : MethodChoice
    data object Store : MethodChoice
    data object None : MethodChoice
    data object Loading : MethodChoice
}

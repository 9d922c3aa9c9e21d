/*
 * Three payment method kinds a row can show: Token, Asset, Store.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

enum class PayMethodKind { Token, Asset, Store }

package com.peldevex.tonkeeper.ui.screen.battery.refill

import com.android.billingclient.api.ProductDetails

/**
 * product is nullable, so a pack can exist without a ProductDetails.
 */
private data class StorePack(
    val productId: String,
    val charges: Int,
    val product: ProductDetails?,
)

package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/** One step of a DeDust swap route. No file gives its fields. */
@Serializable
class TONDeDustRouteStep

package unnamed

import kotlinx.serialization.Serializable

/** Why the exchange API gives no quote or route for a provider; the wire value is the constant's name. */
@Serializable
enum class UnavailableReason {
    no_route, asset_not_supported, min_amount_not_met, country_blocked, wallet_screened, provider_unavailable
}

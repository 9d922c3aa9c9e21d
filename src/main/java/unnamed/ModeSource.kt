package unnamed

/**
 * The perps review screen's arguments (serial names com.peldevex.perps.screens.review.PerpsReviewArgs.*):
 * every kind names its market, symbol, side and icon.
 */
interface ModeSource {
    val marketIndex: Int
    val symbol: String
    val side: Pricing
    val iconUrl: String?
}

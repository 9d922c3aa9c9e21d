package unnamed

/**
 * Why a perps review has no liquidation price, in the order AccountSettingsUtils checks them.
 */
enum class TriggerType2 {
    FlatPosition,
    MissingEntry,
    MissingMark,
    MissingCollateral,
    MissingMaintenanceFraction,
    ZeroDenominator,
    NonFinitePrice,
    NegativePrice,
}

package unnamed

/**
 * The perps screen a deposit was started from (serial name
 * com.peldevex.bus.generated.Events.Perps.PerpsSourceScreen, DefaultsSupplier case 20), sent as
 * "source_screen" with the perps_deposit_confirmed event. Callers named it WalletRepository.
 * screenName is the entry name in snake case, as the event's other keys are written.
 */
enum class PerpsSourceScreen(@JvmField val screenName: String) {
    AddMargin("add_margin"),
    PerpsHome("perps_home"),
    OpenPosition("open_position"),
    AddToPosition("add_to_position"),
}

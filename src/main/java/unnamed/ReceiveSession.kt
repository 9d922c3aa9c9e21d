package unnamed

/**
 * The multichain receive's analytics session (ReceiveTokensViewModel.receiveSession): the deposit analytics of
 * the ramp screens ([DepositAnalytics]: the ramp mode, where the screen was opened from, the wallet mode Multi,
 * the utm values, the screen), under the names the receive reads.
 */
val DepositAnalytics.scopeHolder: Account5 get() = hostWallet

val DepositAnalytics.rampMethod: SeriesMode get() = trigger

val DepositAnalytics.screen: RampEntryPoint get() = action

/** The tracker the session reports to: the session itself (events go to the log; no analytics service). */
fun DepositAnalytics.resolveTracker(): RampAnalytics? = this

/** A network picked on the receive screen. */
fun RampAnalytics.trackOptionSelected(from: Account5, method: SeriesMode, screen: RampEntryPoint, network: NetworkType2) =
    AppLogger.debug("analytics", "receive_option_selected", from.name, method.value, screen.name, network.label)

package unnamed

/**
 * Query parameters for events.
 */
data class EventsQuery(
  val walletId: String,
  val chain: CoinNetwork?,
  val assetId: String?,
  val typeFilter: DisplayState,
  val tonNetwork: WalletKey,
  val hideDust: Boolean,
  val showPerps: Boolean,
  val hiddenBalance: Boolean,
)

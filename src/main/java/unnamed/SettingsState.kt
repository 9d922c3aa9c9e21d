package unnamed

/**
 * What the earn side card shows: EarnInfo (an APY card) or EarnOffer (an offer card).
 */
interface SettingsState

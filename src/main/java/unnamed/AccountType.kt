package unnamed

import kotlinx.serialization.Serializable

/**
 * The perps API account type of the trading screen (TradingScreen.type; its tier, as ChangeAccountTierRequest's
 * new_tier names it). Only the perps API's meaning of this name is written: the Ledger and protobuf classes of the
 * same name are other classes.
 */
@Serializable
enum class AccountType { standard, premium }

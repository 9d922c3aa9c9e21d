package unnamed

/** An action on the balances screen (`PickFee`); no member is used. */
interface BalancesAction

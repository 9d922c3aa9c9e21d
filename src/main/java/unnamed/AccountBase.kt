package unnamed

/**
 * The account a send goes to: TonAccount, TronAccount, ExternalAccount, or a state that blocks the
 * send (AccountUnavailable, AccountLocked, TokenError).
 */
abstract class AccountBase

/*
 * Loads the wallet's enabled tokens and publishes them as display rows. handleAction sends each
 * action to buildTokenItems. That method reads the wallet and settings, fetches tokens from the
 * balance use case, prepares them and sets the new UI state.
 */
package unnamed

class WalletTokenLoader(
    val walletRepository: WalletRepositoryImpl,
    val settings: AccountRepository,
    val tokenRepository: BalanceUseCase,
) : BaseViewModel<BaseDrawerPresenter.UiState, BaseDrawerPresenter.Event, TokensAction>(
        initialState = BaseDrawerPresenter.UiState.Loading,
        initialAction = TokensAction,
    ) {

    override fun initialUiState(): BaseDrawerPresenter.UiState =
        mapUiState(ActionSingle(18)) as BaseDrawerPresenter.UiState

    override suspend fun handleAction(action: ActionBase<TokensAction>): Any? =
        buildTokenItems(action as TokensAction)

    suspend fun buildTokenItems(action: TokensAction) {
        // Only the TokensAction object is handled; anything else goes to Unreachable.fail.
        if (action != TokensAction) {
            Unreachable.fail()
            return
        }
        val wallet = walletRepository.getWallet()

        val walletCurrency = settings.currency
        val walletId = wallet.accountId
        val token = wallet.token()

        val tokens = tokenRepository.getTokens(
            currency = walletCurrency,
            walletId = walletId,
            token = token,
        )

        // Disabled tokens are dropped, and a null token list gives an empty row list.
        val items = tokens
            ?.filter { tok -> tok.token.isEnabled }
            ?.let { tokens -> prepareTokens(tokens, wallet, settings) }
            .orEmpty()

        val isHidden = settings.hiddenBalance

        val rows = items.map { item ->
            TokenRow(
                token = item,
                value = if (isHidden) {
                    // Balances are hidden: show a placeholder instead of the amount
                    "*\u2009*\u2009*"
                } else {
                    // Each amount is limited to 6 decimals, then formatted in the token's
                    // currency.
                    val amount = item.amount()
                    val currency = item.token.currency()
                    CurrencyFormatter.formatCoins(limitDecimals(6, amount), currency).toString()
                },
            )
        }

        setUiState(SwitchFunction(rows, 6))
    }
}

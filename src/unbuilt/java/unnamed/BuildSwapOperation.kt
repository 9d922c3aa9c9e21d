/*
 * Assembles a SwapOperation from the current selection. When nothing is selected, it uses a
 * recoverable error context instead. It returns null if neither gives an account and a route. The
 * fee state, the operation account and the minimum amount come from the provider's fee entries and
 * the settings threshold.
 */
package unnamed

suspend fun SwapViewModel3.buildSwapOperation(
    baseContext: SwapContext,
    selection: SwapSelection?,
    balances: Pair<ProviderAccount?, AccountWithDetails?>,
    preview: Triple<AccountWithDetails?, SwapQuote?, String?>,
    stepResult: Triple<ErrorStatus?, AccountProvider?, ErrorContext2?>,
): SwapOperation? {
    val settings = swapSettings
    val currentAccount = balances.first
    val fallbackAccount = balances.second
    val previewAccount = preview.first
    val quote = preview.second
    val previewNote = preview.third
    val status = stepResult.first
    val provider = stepResult.second
    // The error context only applies when nothing is selected and the step can still recover.
    val errorContext = stepResult.third?.takeIf {
        selection == null && ErrorChecks.isRecoverable(status) && provider != null
    }
    // Uses the source account when its asset id matches the context account's, otherwise the
    // context account.
    val errorAccount = errorContext?.let { context ->
        context.sourceAccount.takeIf { it.asset.id == context.account.asset.id } ?: context.account
    }
    // The selection wins over the error context, and with neither, no operation is built.
    val account = selection?.account ?: errorAccount ?: return null
    val asset = account.asset
    val route = selection?.route ?: (errorContext ?: return null).route
    val providerMode = selection?.context?.mode as? ProviderSwapMode
    // An amount from the error context is carried over only for non-native assets.
    val errorAmount = errorContext?.amount?.takeIf { asset.type() !is NativeType }
    // Sum of the provider's fee entries, falling back to the error context's amount.
    val totalFee = providerMode?.fees?.entries?.fold(ApiNumber.ZERO) { sum, entry ->
        sum.add(Amounts.parse(entry.value))
    } ?: errorContext?.amount
    // The provider's own settings amount overrides the global threshold.
    val threshold = providerMode?.settings?.amount ?: settings.amount
    val context = Mappers.withSettings(baseContext, settings, baseContext.info.chain)
    val details = account.details()
    val targetDetails = previewAccount?.details() ?: account.details()
    val network = account.details().network
    val enabled = settings.enabled == true
    val feeState = FeeState(FeeRequest(details, threshold, enabled, targetDetails, network))
    // Keeps the current account only when it has entries, and gives a non-fixed one the error
    // amount. Otherwise it builds an account from the error context's source account or the
    // fallback account, with a zero amount when no error amount applies.
    val operationAccount = currentAccount?.takeIf { it.entries.isNotEmpty() }?.let { current ->
        val override = errorAmount?.takeIf { !current.isFixed() }
        if (override != null) current.copy(amount = override) else current
    } ?: ProviderAccount(
        if (errorContext != null) errorContext.sourceAccount else fallbackAccount,
        selection?.provider ?: provider,
        errorAmount ?: ApiNumber.ZERO,
    )
    val selectedAmount = selection?.amount
    var minimumAmount: ApiNumber? = null
    // Without fee info there is no minimum. Native assets need one only when fees exceed the
    // threshold: fees 5 against threshold 3 gives 5, fees 2 gives none. Other assets always use
    // the threshold.
    if (totalFee != null) {
        val isNative = asset.type() is NativeType
        if (isNative) {
            if (totalFee > threshold) {
                minimumAmount = totalFee
            }
        } else {
            minimumAmount = threshold
        }
    }
    return SwapOperation(
        context,
        feeState,
        route,
        account,
        operationAccount,
        selectedAmount,
        minimumAmount,
        previewAccount,
        quote,
        previewNote,
    )
}

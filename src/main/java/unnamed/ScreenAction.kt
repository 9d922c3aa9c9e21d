package unnamed

/**
 * What a Ledger request is waiting on, shown while it is Active (ActionProcessor.updateState,
 * LedgerProgressView, ConnectionViews).
 */
sealed interface ScreenAction

data object ActionIdle : ScreenAction

data object ActionLoaded : ScreenAction

data object ActionError : ScreenAction

data object ActionNone : ScreenAction

data object ActionBack : ScreenAction

data object ActionDismiss : ScreenAction

data object ActionRetry : ScreenAction

/** The device is asked to open the app. */
data class ActionNavigate(val appId: LedgerAppId) : ScreenAction {
    val app: LedgerAppId get() = appId
}

data class ActionSetEvent(val appId: LedgerAppId) : ScreenAction {
    val app: LedgerAppId get() = appId
}

/** The user is asked to check [message] (an address or description) on the device. */
data class ActionCancel(val appId: LedgerAppId, val message: String) : ScreenAction {
    val app: LedgerAppId get() = appId
}

/** The user is asked to confirm request [accountIndex] of [presentedContractVersion] on the device. */
data class ActionSubmit(
    val appId: LedgerAppId,
    val requestType: SignRequestType,
    val accountIndex: Int = 1,
    val presentedContractVersion: Int = 1,
) : ScreenAction {
    val app: LedgerAppId get() = appId
    val type: SignRequestType get() = requestType
    val current: Int get() = accountIndex
    val total: Int get() = presentedContractVersion
}

/** The app open on the device is being closed (ActionProcessor's name). */
typealias ActionClose = ClosingApp

package unnamed

class ActionProcessor(
    private val dispatcher: EventHandler,
    private val state: LedgerConnectionManager,
    private val effectChannel: LedgerRequest
) {
    private val defaultDispatcher = dispatcher

    suspend fun handleEvent(appId: LedgerAppId): LedgerAppInfo {
        val qs = dispatcher.dispatch(appId)
        updateState(ActionSetEvent(appId))
        return qs
    }

    fun updateState(action: ScreenAction) {
        // The when has no else, so a new ScreenAction subtype must be mapped here before it
        // compiles.
        val appId: LedgerAppId? = when (action) {
            is ActionNavigate -> action.appId

            is ActionSubmit -> action.appId

            is ActionClose -> action.target

            is ActionCancel -> action.appId

            ActionIdle,
            ActionRetry,
            ActionDismiss,
            ActionBack,
            ActionNone,
            ActionError,
            ActionLoaded,
            -> null

            is ActionSetEvent -> action.appId
        }
        // Actions without an app id keep the previous extraInfo.
        if (appId != null) {
            state.extraInfo = appId
        }
        // The state is replaced for every action, with or without an app id.
        state.mutableState.value = Active(effectChannel, action)
    }
}

package unnamed

// What an in-progress Ledger activity is waiting on (InProgress.progress): the Active request's
// ScreenAction (UiHelpers2 labels ActionSubmit, ActionIdle, ActionNavigate ... as BusyProgress).
typealias BusyProgress = ScreenAction

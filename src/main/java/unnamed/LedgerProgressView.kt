/*
 * Immutable snapshot of a Ledger device flow: the latest device event, the last screen action, the
 * app that action involves, the last submit action and the link type. withState folds a new event
 * into a new snapshot. A change in the kind of event resets everything else.
 */
package unnamed
import unnamed.ConnectionType2 as DeviceType

data class LedgerProgressView(
    val state: DeviceEvent,
    val lastProgress: ScreenAction? = null,
    val app: LedgerAppId? = null,
    val lastConfirm: ActionSubmit? = null,
    val linkKind: DeviceType = DeviceType.Bluetooth
) {
    /**
     * True over USB, and on any link once the last action was ActionError or ActionNone.
     */
    val isSupported: Boolean
        get() = linkKind == DeviceType.Usb || lastProgress == ActionError || lastProgress == ActionNone

    fun withState(newState: DeviceEvent): LedgerProgressView {
        var out = this
        if (Mappers.kindOf(newState) != Mappers.kindOf(this.state)) {
            // A new kind of event drops the earlier progress, app and confirm, and linkKind falls
            // back to Bluetooth, which the copy below then keeps.
            out = LedgerProgressView(state = newState)
        }
        val progress = (newState as? Active)?.progress
        if (progress == null) {
            return out.copy(state = newState)
        }
        val app = when (progress) {
            is ActionNavigate -> progress.app
            is ClosingApp -> progress.target
            is ActionSetEvent -> progress.app
            is ActionSubmit -> progress.app
            is ActionCancel -> progress.app
            // Actions that carry no app fall through to the previous app via the elvis operator.
            ActionIdle, ActionLoaded, ActionError, ActionNone, ActionBack, ActionDismiss, ActionRetry -> null
            else -> throw NoWhenBranchMatchedException()
        } ?: out.app
        return out.copy(
            state = newState,
            lastProgress = progress,
            app = app,
            lastConfirm = progress as? ActionSubmit ?: out.lastConfirm,
            linkKind = out.linkKind
        )
    }
}

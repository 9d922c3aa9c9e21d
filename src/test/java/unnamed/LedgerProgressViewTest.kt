/*
 * Folds a series of states into LedgerProgressView through withState. While the state stays Active
 * for the same request, the tests check which app and which confirmation the view keeps. A state
 * of another kind must start the view over, and the last test checks which views report
 * isSupported.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LedgerProgressViewTest {
    private val request = LedgerRequest("dev1", "Nano X", LedgerPurpose.SignTransaction, "w1")
    /**
     * Wraps one progress step in an Active state for the single shared request.
     */
    private fun active(progress: ScreenAction) = Active(request, progress)

    @Test
    fun theLedgerScreenFollowsTheAppAndTheConfirmationTheDeviceIsAt() {
        val confirm = ActionSubmit(LedgerAppId.Ton, SignRequestType.Transaction, 2, 3)
        var view = LedgerProgressView(active(ActionIdle)).withState(active(ActionNavigate(LedgerAppId.Ethereum)))
        assertEquals(LedgerAppId.Ethereum, view.app)
        view = view.withState(active(ActionLoaded))
        // ActionLoaded becomes the last progress step but keeps the app from the navigate step,
        // and no confirmation has been seen yet.
        assertEquals(listOf(ActionLoaded, LedgerAppId.Ethereum, null), listOf(view.lastProgress, view.app, view.lastConfirm))
        view = view.withState(active(confirm)).withState(active(ClosingApp("Ethereum", LedgerAppId.Tron)))
        // ClosingApp moves the app to its second argument, while the earlier confirmation stays.
        assertEquals(listOf(LedgerAppId.Tron, confirm), listOf(view.app, view.lastConfirm))
    }

    @Test
    fun anotherKindOfStateStartsTheScreenAfreshAndOnlyUsbOrAnEndedStepIsSupported() {
        val done = LedgerProgressView(active(ActionSubmit(LedgerAppId.Ton, SignRequestType.Proof)), linkKind = ConnectionType2.Usb)
            .withState(active(ActionNavigate(LedgerAppId.Ton))).withState(DoneResult(request))
        // DoneResult resets everything, including the Usb link kind, so the view equals one built
        // from DoneResult alone.
        assertEquals(LedgerProgressView(DoneResult(request)), done)
        // isSupported holds with a Usb link, or with ActionError or ActionNone as the second
        // argument, but not with ActionIdle.
        assertEquals(listOf(true, true, true, false), listOf(
            LedgerProgressView(done.state, linkKind = ConnectionType2.Usb), LedgerProgressView(done.state, ActionError),
            LedgerProgressView(done.state, ActionNone), LedgerProgressView(done.state, ActionIdle)).map { it.isSupported })
    }
}

/*
 * Small UI helpers: packFloats stores two floats in one Long that cornerRadiusToString reads back
 * as radius text, and device events map to short status labels. connectionStatusLabel hands Active
 * events to usbStateLabel, and showFailure puts an error's text on a task view.
 */
package unnamed

import uikit.widget.ProcessTaskView

import com.peldevex.tonkeeper.R
object UiHelpers2 {
    val defaultInstance: StylusIcon = StylusIcon()

    // Raw bits of the first float go into the high 32 bits, the second into the low 32 bits.
    fun packFloats(high: Float, low: Float): Long =
        (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Compares raw packed bits, so packs of 0f and -0f differ here even though 0f == -0f.
 */
fun Long.sameBits(other: Long) =
    this == other

fun DeviceEvent.connectionStatusLabel(): String? = when (this) {
    is Active -> progress.usbStateLabel()
    Connecting -> "Connecting"
    is DoneResult -> "Done"
    is Failed4 -> when (failure) {
        BluetoothOff -> "BT off"
        PermissionDenied, AccessDenied -> "No access"
        DeviceNotFound -> "Not found"
        DeviceLocked -> "Locked"
        SessionExpired -> "Expired"
        Cancelled -> "Cancelled"
        is UserRejected, Denied -> "Rejected"
        DeviceBusy -> "Busy"
        Unplugged -> "Unplugged"
        is AppNotInstalled -> "No app"
        is WrongAppOpen -> failure.openAppName
        // Every remaining failure type collapses to the generic Error label.
        CommunicationFailure, InternalFailure, UnsupportedOperation, InvalidResponse, TransportFailure,
        is DeviceFailure, is SigningFailure, is ParsingFailure, is StatusFailure, is SessionFailure,
        is ApduFailure, is TransferFailure, is ProtocolFailure -> "Error"
        else -> {
            // An uncovered type goes to Unreachable.noBranchMatched, and the branch yields null if
            // that call returns.
            Unreachable.noBranchMatched()
            null
        }
    }
    else -> {
        Unreachable.noBranchMatched()
        null
    }
}

fun BusyProgress.usbStateLabel(): String? = when (this) {
    ConnectionStateConnected, ActionSubmit -> "Connecting"
    ActionIdle -> "Pairing"
    ActionError -> "Plug in"
    ActionNone -> "Allow USB"
    ConnectionStateError -> "Busy"
    ActionRetry -> "Locked"
    is ActionNavigate -> app.name
    is ActionClosingApp -> openAppName
    is ActionLoaded -> app?.name ?: "Ledger"
    is ConnectionStateTransaction -> "Review"
    is ConnectionStateVerify -> "Verify"
    else -> { Unreachable.noBranchMatched(); null }
}

fun ProcessTaskView.showFailure(cause: Throwable) {
    // Only a LocalizedException supplies its own text; any other throwable shows the
    // err_unexpected string.
    setFailedLabel(when (cause) {
        is LocalizedException -> cause.toLocalizedMessage(context)
        else -> context.getString(R.string.err_unexpected)
    })
}
fun Long.cornerRadiusToString(): String {
    // Reverses packFloats: the high 32 bits give the horizontal radius, the low 32 bits the
    // vertical.
    val horizontal = Float.fromBits(this.shr(32).toInt())
    val vertical = Float.fromBits((this and 0xFFFFFFFF).toInt())
    // Equal halves print the circular form, so packFloats(4f, 4f) is circular while packFloats(4f,
    // 2f) is elliptical with 4 then 2.
    return if (horizontal == vertical) "CornerRadius.circular(${horizontal.toDisplayString()})"
    else "CornerRadius.elliptical(${horizontal.toDisplayString()}, ${vertical.toDisplayString()})"
}

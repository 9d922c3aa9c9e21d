/*
 * Turns ledger UI and device concepts into concrete values: it builds BiometricAuthenticator
 * actions from a name and callbacks, picks a button style for an action kind, chooses an open
 * action for a failure, gives an integer code for a connection type, trims a Tron signature to 65
 * bytes and wraps a two-argument function as a LambdaElement modifier. Each function works only
 * from its arguments, and none of them share state.
 */
package unnamed
import unnamed.AppNotInstalled as LedgerLiveOpenEvent

import com.peldevex.ledgerkit.LedgerFailureException

import androidx.compose.ui.Modifier
/**
 * The action and the handler are passed unchanged to BiometricAuthenticator.
 */
fun createDeferredAction(name : String, action : () -> Unit, handler : (String?) -> Unit) : BiometricAuthenticator {
    return BiometricAuthenticator(name, action, handler)
}

/**
 * The deferred action is a no-op here; only the handler does anything.
 */
fun createAction(name : String, handler : (String?) -> Unit) : BiometricAuthenticator {
    return BiometricAuthenticator(name, {}, handler)
}

/**
 * A null kind, or any kind not listed, falls to the default style.
 */
fun toButtonStyle(k7g : ActionKind2?) : ButtonStyle {
    return when (k7g) {
        ActionKind2.BLUETOOTH -> ButtonStyles.bluetoothStyle
        ActionKind2.CANCEL -> ButtonStyles.cancelStyle
        ActionKind2.CONTINUE -> ButtonStyles.continueStyle
        ActionKind2.RESTART -> ButtonStyles.restartStyle
        ActionKind2.RETRY -> ButtonStyles.retryStyle
        else -> ButtonStyles.defaultStyle
    }
}

/**
 * AppNotInstalled, imported here as LedgerLiveOpenEvent, and AppUpdateRequired both give
 * OpenLedgerLive. Any failure not matched here gives null.
 */
fun toOpenAction(failure : FailureType) : OpenAction? {
    return when (failure) {
        BluetoothOffState -> OpenAction.EnableBluetooth
        BluetoothSettingsEvent -> OpenAction.OpenBluetoothSettings
        AppSettingsEvent -> OpenAction.OpenAppSettings
        is LedgerLiveOpenEvent,
        is AppUpdateRequired -> OpenAction.OpenLedgerLive
        else -> null
    }
}

/**
 * USB and a null type both map to 1.
 */
val ConnectionType3?.toConnectionCode : Int
    get() = when (this) {
        ConnectionType3.BLUETOOTH -> 2
        ConnectionType3.DESKTOP -> 3
        ConnectionType3.EMULATOR -> 4
        ConnectionType3.USB -> 1
        else -> 1
    }

fun extractTronSignature(bs : ByteArray) : ByteArray {
    // Input shorter than 65 bytes throws. Longer input is cut to its first 65 bytes.
    if (bs.size < 65) {
        throw LedgerFailureException(ErrorMessage2("Truncated Tron signature"), null, 6)
    }
    return ArrayUtils4.copyOfRange(bs, 0, 65)
}

fun wrapCollector(function : (Any?, Any?) -> Any?) : Modifier {
    return LambdaElement(function)
}

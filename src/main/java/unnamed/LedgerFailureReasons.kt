package unnamed

/** The user refused the request on the device; statusWord is the device's reply. */
data class UserRefused(@JvmField val statusWord: Int) : FailureType

/** The device answered with a status word that names no other reason. */
data class DeviceError(@JvmField val statusWord: Int) : FailureType {
    /** The deserialization constructor; bit 0 of seen marks statusWord as read. */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, statusWord: Int) : this(statusWord)
}

/** The device did not answer in time. */
data object Timeout : FailureType

/** The app the request needs ([app]) is not installed on the device: it cannot be opened. */
data class AppNotInstalled(val app: AppRequest) : FailureType

/** The request is one that Ledger signing does not support; message says which. */
data class Unsupported(val message: String) : FailureType

/** An unexpected reply or state; message describes it. */
data class ErrorMessage2(val message: String) : FailureType

/** The request was cancelled. */
data object LedgerFailureReason : FailureType

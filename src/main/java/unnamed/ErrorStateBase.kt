package unnamed

/** Base of the error states (ErrorState3). */
abstract class ErrorStateBase

/*
 * Wraps an ErrorInfo as an ActionOutcome; data-class equality compares only the error.
 */
package unnamed

data class Failed(val error: ErrorInfo) : ActionOutcome

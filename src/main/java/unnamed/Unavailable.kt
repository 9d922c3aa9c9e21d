/*
 * Represents an unavailable state holding the callback to run when the user retries.
 */
package unnamed

data class Unavailable(val onRetry: () -> Unit) : RetryableState

/*
 * Wraps a MoonPayConnectionResult so it can serve as a PaymentIntentRef.
 */
package unnamed

data class Connection constructor(val result: MoonPayConnectionResult) : PaymentIntentRef

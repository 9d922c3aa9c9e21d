/*
 * Immutable ReadyStateBase record of string fields, a choosable flag and an optional click
 * callback, all of which toString prints.
 */
package unnamed

data class ReadyState3(
    val value: String,
    val method: String,
    val choosable: Boolean,
    val shortage: String?,
    val onClick: (() -> Unit)?,
) : ReadyStateBase {

    override fun toString(): String =
        "Ready(value=$value, method=$method, choosable=$choosable, shortage=$shortage, onClick=$onClick)"
}

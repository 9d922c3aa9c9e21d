/*
 * Immutable call record that holds target, value and data as plain strings.
 */
package unnamed

data class ContractCall3(val target: String, val value: String, val data: String) {
    override fun toString(): String = "Call(target=$target, value=$value, data=$data)"
}

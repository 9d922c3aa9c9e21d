/*
 * Computes, on each call, one of three answers about the owner chosen by the kind byte.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SwitchFunction02(
    val owner: StateOwner,
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                return owner.isDirty()
            }

            1.toByte() -> {
                // Kind 1 reports a pending change: a draft that differs from the stored value, a
                // dirty owner, or a set flag state.
                if ((owner.draftState as MutableState<*>).value != owner.source.storedValue() || owner.isDirty() || (owner.flagState as MutableState<*>).value as Boolean) {
                    return true
                }
                return false
            }
        }
        return owner.buildResult()
    }
}

/*
 * Wraps a platform KeyEvent and delegates equality and hashing to it, so two holders match exactly
 * when their wrapped events are equal.
 */
package unnamed

import android.view.KeyEvent

/**
 * Holder class for a platform [KeyEvent].
 */
class KeyEventHolder(
    val nativeKeyEvent: KeyEvent,
) {

    override fun equals(other: Any?): Boolean =
        other is KeyEventHolder && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}

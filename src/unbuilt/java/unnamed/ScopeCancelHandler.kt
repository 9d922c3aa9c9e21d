/*
 * Function object for a ManagedSession in which kind picks the action: 0 closes the session and
 * returns Unit, and any other value returns the running flag.
 */
package unnamed

import kotlinx.coroutines.cancel

class ScopeCancelHandler(
    @JvmField val owner: ManagedSession,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(
        p1: Any?
    ): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The state change and the registry removal each take their own lock, one after
                // the other. closedSignal is completed and the scope cancelled only after both.
                synchronized(owner.lock) {
                    owner.state = SessionStates.closed
                    owner.toString()
                }
                val registry = owner.registry
                owner.toString()
                synchronized(registry.lock) {
                    registry.sessions.remove(owner)
                }
                val signal = owner.closedSignal
                val a = Unit
                signal.complete(a)
                owner.scope.cancel()
                a
            }

            else -> {
                val r = synchronized(owner.lock) {
                    owner.running
                }
                r
            }
        }
    }
}

/*
 * Process-wide initialization state: an atomic start flag, a done flag, a pending list and a state
 * flow that begins at Initializing. awaitInitialized suspends until that flow holds any other
 * state.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

public object Globals {
    public val initStarted: AtomicBoolean = AtomicBoolean(false)

    internal var initDone: Boolean = false

    public val initState: MutableStateFlow<InitState> = MutableStateFlow<InitState>(InitState.Initializing)

    public val pending: ArrayList<Any> = arrayListOf<Any>()

    public suspend fun awaitInitialized(): Boolean {
        // Suspends until the state leaves Initializing.
        val state: InitState = Globals.initState.first { it: InitState ->
            it != InitState.Initializing
        }
        // Any non-Initializing state other than Initialized yields false.
        return state == InitState.Initialized
    }
}

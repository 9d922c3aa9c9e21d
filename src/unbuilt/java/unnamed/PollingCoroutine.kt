package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Sign-in steps pair the step id with freshly fetched wallet info; other steps are re-checked.
val StepChecker.resolveStep: suspend (ContinuingStep?) -> StepResult?
    get() = { step ->
        when {
            step == null -> null
            // Sign-in steps never reach checkAvailability.
            step.signIn -> {
                val id = step.id
                val userResponse = fetchWalletInfo()
                IndexedSource2(id, userResponse)
            }

            else -> checkAvailability(step)
        }
    }

// Emits a tick every 10 seconds for the first six ticks, then once a minute.
suspend fun FlowCollector<Unit>.pollForever() {
    var count = 0

    while (true) {
        val delaySec = if (count < 6) 10_000L else 60_000L
        // The wait comes before the emit, so the first tick arrives 10 seconds after collection
        // starts.
        delay(delaySec)
        count++
        emit(Unit)
    }
}

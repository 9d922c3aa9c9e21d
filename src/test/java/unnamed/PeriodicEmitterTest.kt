package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TestTimeSource
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** periodicEmitter counts down a period by upstream signals, in steps of at most maxDelay, and ends on zero. */
class PeriodicEmitterTest {
    @Test
    fun ticksCountDownTheTimeLeftIncludingTheUpstreamWaitAndEndAtZero() = runBlocking {
        val clock = TestTimeSource()
        // Each upstream signal arrives 10ms later on the test clock.
        val upstream = flow { clock += 10.milliseconds; emit(Unit) }
        val ticks = flow<PeriodicTick> { periodicEmitter(clock, upstream, 30.milliseconds, 5, 10.milliseconds) }.toList()
        assertEquals(listOf(20.milliseconds, 10.milliseconds, Duration.ZERO), ticks.map { it.remaining })
        assertEquals(PeriodicTick(30.milliseconds, 5, Duration.ZERO), ticks.last())
    }
}

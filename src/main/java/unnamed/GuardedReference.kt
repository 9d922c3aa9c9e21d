package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * A reference paired with a mutex.
 */
class GuardedReference {
    /**
     * Starts as null. This class itself never locks the mutex around the reference.
     */
    val reference = AtomicReference<Any?>(null)

    val mutex = Mutex()
}

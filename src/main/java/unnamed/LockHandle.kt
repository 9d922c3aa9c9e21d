package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The lock MutexLocker.lock() took: the mutex it holds locked.
 */
class LockHandle(val mutex: Mutex)

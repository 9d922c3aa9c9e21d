package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/**
 * The program's shared dispatchers: the application scope (made on first use, on the main
 * dispatcher) and the IO dispatcher.
 */
object Dispatchers3 {
    @JvmField
    val instance: Dispatchers3 = this

    @JvmField
    val mainScope: Lazy<CoroutineScope> = lazy { MainScope() }

    @JvmField
    val IO_DISPATCHER: CoroutineDispatcher = Dispatchers.IO

    fun getAppScope(): CoroutineScope = mainScope.value
}

/*
 * Runs one function object in a way chosen by a mode byte, and sometimes shapes or checks its
 * result. Mode 3 makes a plain call with the flag. All other modes call the function as a
 * suspending block and differ in how they treat its result and its errors.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import java.util.concurrent.CancellationException

/**
 * Runs [function] as selected by [mode]: mode 3 hands [flag] to a plain callback,
 * every other mode calls it as a suspending block.
 */
suspend fun suspendBlock(mode: Byte, flag: Boolean, function: Function1<*, *>): Any? {
    // The cast is unchecked, and mode 3 never uses it, so a mismatched function only fails in a
    // branch that calls block.
    @Suppress("UNCHECKED_CAST")
    val block = function as suspend () -> Any?
    return when (mode.toInt()) {
        3 -> {
            @Suppress("UNCHECKED_CAST")
            (function as (Boolean) -> Any?)(flag)
            Unit
        }
        // Any throwable from the block is logged and swallowed, so the caller always gets Unit.
        2 -> {
            try {
                block()
            } catch (exception: Throwable) {
                AppLogger.logError(exception)
            }
            Unit
        }
        // A null result becomes "", and a non-String result throws ClassCastException at the cast.
        0 -> block() as String? ?: ""
        6 -> {
            block()
            Unit
        }
        4 -> {
            try {
                block() as WalletEntity?
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (exception: Throwable) {
                throw WrappedException3(exception)
            }
        }
        else -> block()
    }
}

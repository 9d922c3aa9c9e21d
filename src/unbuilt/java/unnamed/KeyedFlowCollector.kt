/*
 * A two-argument suspending function that looks up a keyed call on a CachedFlowStore. Invoking it
 * with a Pair and a continuation makes a fresh copy holding the pair and runs it. The first run
 * reads the pair's first element as a String key, builds a KeyedCall with kind 1 for mode 0 and 2
 * for any other mode, and passes it to store.invokeSafely. If that suspends, a later resume
 * rethrows any failure and otherwise returns the result unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class KeyedFlowCollector(
    val store: CachedFlowStore,
    continuation: Continuation<*>?,
    val mode: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set before delegating, so that a resume returns the delivered result instead of starting the
     * lookup again.
     */
    var resumed: Boolean = false
    var input: Any? = null

    /**
     * Any mode other than 0 is normalised to 1 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return if (mode == 0.toByte()) {
            KeyedFlowCollector(store, completion, 0).apply { input = value }
        } else {
            KeyedFlowCollector(store, completion, 1).apply { input = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Pair; any other type fails the cast before the copy is made.
        return (create(p1 as Pair<*, *>, p2 as Continuation<*>?) as KeyedFlowCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pair = input as Pair<*, *>?
        val suspended = COROUTINE_SUSPENDED
        when {
            resumed -> {
                if (resumed) Result<Any?>(result).throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return result
            }
            else -> {
                Result<Any?>(result).throwOnFailure()
                val key = pair!!.first as String
                val call = KeyedCall(store, key, null, (if (mode == 0.toByte()) 1 else 2).toByte())
                // The pair is dropped once its key has been read.
                input = null
                resumed = true
                val out = store.invokeSafely(call, this@KeyedFlowCollector)
                if (out === suspended) return suspended
                return out
            }
        }
    }
}

/*
 * Runs wallet operations as a two-argument suspend lambda. invoke creates a fresh instance that
 * holds the argument and starts its state machine, whose first step calls into the owner with this
 * object as the continuation. If that call suspends, the marker is returned, and the later resume
 * only rethrows a failure or passes the result through, guided by the resumed flag. Kind 0
 * executes a plan, kind 1 resolves a wallet, kind 2 fetches on Dispatchers.IO and any other kind
 * evaluates a plan.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import com.ionspin.kotlin.bignum.integer.BigInteger

class WalletOpContinuation(val owner: StatusPredicates, completion: Continuation<Any?>?, val kind: Byte) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>?, Any?> {
    /**
     * Holds the argument given to create until the first step reads it.
     */
    var pendingArg: Any? = null
    /**
     * False on the first step and true once the owner call has started, so any later step takes
     * the resume path.
     */
    var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val lambda = WalletOpContinuation(owner, completion as Continuation<Any?>?, kind)
        lambda.pendingArg = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? = when (kind.toInt()) {
        // Each call builds a new instance through create, so no two calls share pendingArg or
        // resumed.
        0 -> (create(p1 as Pair<*, *>, p2) as WalletOpContinuation).invokeSuspend(Unit)
        1 -> (create(p1 as WalletRequest, p2) as WalletOpContinuation).invokeSuspend(Unit)
        2 -> (create(p1 as BigInteger?, p2) as WalletOpContinuation).invokeSuspend(Unit)
        else -> (create(p1 as EvaluationRequest?, p2) as WalletOpContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                if (resumed) { Result<Any?>(result).throwOnFailure(); result } else {
                    Result<Any?>(result).throwOnFailure()
                    val pair = pendingArg as Pair<*, *>
                    val request = pair.first as PlanRequest
                    val wallet = pair.second as WalletEntity
                    // The state is set before the call so that a resume after suspension takes the
                    // resumed path.
                    pendingArg = null; resumed = true
                    val r = owner.executePlan(request, wallet, this)
                    if (r == suspended) suspended else r
                }
            }
            1 -> {
                val e = pendingArg as WalletRequest?
                if (resumed) { Result<Any?>(result).throwOnFailure(); result } else {
                    Result<Any?>(result).throwOnFailure()
                    pendingArg = null; resumed = true
                    // A null request throws NullPointerException here, while kind 2 and the
                    // default branch handle null.
                    val r = owner.resolveWallet(e!!, this)
                    if (r == suspended) suspended else r
                }
            }
            2 -> {
                val e = pendingArg as BigInteger?
                val r = if (resumed) { Result<Any?>(result).throwOnFailure(); result }
                else {
                    Result<Any?>(result).throwOnFailure()
                    // A null BigInteger yields NoFetchResult without fetching or changing state.
                    if (e == null) return NoFetchResult
                    val s = owner.tracker; val a = e.name; val b: BigDecimal = e.value
                    pendingArg = null; resumed = true
                    val block = TaggedSuspendLambda(s, a, b, null, 5.toByte()) as suspend CoroutineScope.() -> Any?
                    // runs withContext with this lambda as its continuation
                    val call: suspend () -> Any? = { withContext(Dispatchers.IO, block) }
                    // Starts withContext with this object as the continuation; if it suspends, the
                    // marker is returned and the value comes back later through the resumed path.
                    val value = call.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) return suspended
                    // Whether it is returned directly or on resume, a null FetchResult becomes
                    // NoFetchResult.
                    value
                }
                (r as FetchResult?) ?: NoFetchResult
            }
            else -> {
                val e = pendingArg as EvaluationRequest?
                if (resumed) { Result<Any?>(result).throwOnFailure(); result } else {
                    Result<Any?>(result).throwOnFailure()
                    // A null request returns null without calling evaluatePlan and leaves resumed
                    // false.
                    if (e == null) null else {
                        pendingArg = null; resumed = true
                        val r = owner.evaluatePlan(e, this)
                        if (r == suspended) suspended else r
                    }
                }
            }
        }
    }
}

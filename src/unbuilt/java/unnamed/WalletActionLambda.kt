/*
 * Runs one of five wallet loading steps as a suspend lambda, chosen by kind, with services read
 * from model. invoke builds a fresh copy through create and starts it with Unit. create passes on
 * the kind and ignores its value argument, so the CoroutineScope is not kept. Kinds 0 to 2 call
 * refresh, load or loadByKey, kind 3 runs a WalletScopeBlock inside coroutineScope, and kind 4
 * counts what loadAll returns. Each kind returns the suspending call's result, or
 * COROUTINE_SUSPENDED, and a later resume returns the value it was resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScopeKt
import unnamed.WalletKey as ResultSink

/**
 * Kinds above 3 are all rebuilt as kind 4 in create.
 */
class WalletActionLambda(
    model: ResultSink,
    completion: Continuation<Any?>,
    kind: Byte
) : SuspendLambda(
    2,
    completion
), Function2<CoroutineScope, Continuation<Any?>, Any?>
{
    /**
     * false on every instance that create builds. Once it is true, invokeSuspend makes no service
     * call and only hands back its argument.
     */
    var started: Boolean = false
    val kind: Byte = kind
    val model: ResultSink = model

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val model = this.model
        return when (kind.toInt()) {
            0 -> WalletActionLambda(model, completion, 0)
            1 -> WalletActionLambda(model, completion, 1)
            2 -> WalletActionLambda(model, completion, 2)
            3 -> WalletActionLambda(model, completion, 3)
            else -> WalletActionLambda(model, completion, 4)
        }
    }

    /**
     * The call runs on the new instance from create, not on this one, so each invoke starts at
     * first entry with started false.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as WalletActionLambda).invokeSuspend(Unit)
    }

    /**
     * started tells a first entry from a resume. It is set before each suspending call, so a
     * resumed call only checks p1 for failure and returns it.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        val e = model
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    Result<Any?>(p1).throwOnFailure()
                    return p1
                }
                Result<Any?>(p1).throwOnFailure()
                val assets = e.assets
                val wallet = e.wallet
                started = true
                // The result of refresh is returned unchanged. It is either the final value or
                // COROUTINE_SUSPENDED, which tells the caller to wait for a resume.
                return assets.refresh(wallet, true, this)
            }
            1 -> {
                if (started) {
                    Result<Any?>(p1).throwOnFailure()
                    return p1
                }
                Result<Any?>(p1).throwOnFailure()
                val accounts = e.accounts
                val wallet = e.wallet
                started = true
                return accounts.load(wallet, this)
            }
            2 -> {
                if (started) {
                    Result<Any?>(p1).throwOnFailure()
                    return p1
                }
                Result<Any?>(p1).throwOnFailure()
                val accounts = e.accounts
                val wallet = e.wallet
                // accountKey is read before started is set, so if it throws, started stays false.
                val key = wallet.accountKey()
                started = true
                return accounts.loadByKey(key, this)
            }
            3 -> {
                if (started) {
                    Result<Any?>(p1).throwOnFailure()
                    return p1
                }
                Result<Any?>(p1).throwOnFailure()
                // The block gets a null continuation. coroutineScope supplies the real one.
                val block = WalletScopeBlock(e, null)
                started = true
                return CoroutineScopeKt.coroutineScope(block, this)
            }
            else -> {
                // value holds either the direct result of loadAll or, on resume, p1. Either way it
                // must be a List, and only its size is returned.
                var value = p1
                if (started) {
                    Result<Any?>(value).throwOnFailure()
                } else {
                    Result<Any?>(value).throwOnFailure()
                    val accounts = e.accounts
                    started = true
                    value = accounts.store.loadAll(this)
                    // When loadAll suspends, the list arrives later as p1 on resume, and the
                    // started branch takes it to the size return. For example, a resume with a
                    // three-item list returns 3.
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return (value as List<*>).size
            }
        }
    }
}

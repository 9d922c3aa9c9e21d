/*
 * Implements a two-argument suspend lambda whose work is chosen by kind, and both kinds use an
 * optional purchase token. Kind 0 takes a WalletFactoryHost, which must be a LedgerWalletFactory.
 * It runs a TxConfirmSuspendLambda, wrapped in a SuspendBlockLambda, under withContext on
 * DispatcherFactory.IO_DISPATCHER. Kind 1 takes a ConnectionSession and sends it a MoonPayBridge
 * request whose channel is the token. It then waits on a CompletableDeferred held by a DragContext
 * listener. invoke makes a fresh copy that stores its argument in result and starts it.
 * invokeSuspend runs the work once and returns its value or COROUTINE_SUSPENDED; in the second
 * case a later resume re-enters with started set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PurchaseTokenLambda(
    private val purchaseToken: String?,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the argument given to create until the first invokeSuspend reads it, and is cleared to
     * null once the work starts.
     */
    var result: Any? = null
    /**
     * After this is set, invokeSuspend only checks the resumed value for failure and returns it as
     * the lambda's result.
     */
    private var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0.toByte() -> {
                val copy = PurchaseTokenLambda(
                    purchaseToken = this.purchaseToken,
                    completion = completion,
                    kind = 0
                )
                copy.result = value
                copy
            }

            else -> {
                val copy = PurchaseTokenLambda(
                    purchaseToken = this.purchaseToken,
                    completion = completion,
                    kind = 1
                )
                copy.result = value
                copy
            }
        }
    }

    /**
     * The cast of p1 fixes the expected input: WalletFactoryHost for kind 0 and ConnectionSession
     * otherwise. A mismatched argument fails the cast before any work runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                (create(
                    value = p1 as WalletFactoryHost,
                    completion = p2 as Continuation<Any?>
                ) as PurchaseTokenLambda).invokeSuspend(
                    Unit
                )
            }

            else -> {
                (create(
                    value = p1 as ConnectionSession,
                    completion = p2 as Continuation<Any?>
                ) as PurchaseTokenLambda).invokeSuspend(
                    Unit
                )
            }
        }
    }

    override fun invokeSuspend(suspendResult: Any?): Any? {
        var o = suspendResult
        val str = this.purchaseToken

        val n = COROUTINE_SUSPENDED

        val s: Any?
        if (kind == 0.toByte()) {
            val ledgerWalletFactory = this.result as WalletFactoryHost

            if (this.started) {
                if (this.started) {
                    Result<Any?>(o).throwOnFailure()
                } else {
                    Logger3.illegalState(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                    o = null
                }
            } else {
                Result<Any?>(o).throwOnFailure()

                this.result = null

                this.started = true

                // This cast throws when the host is not a LedgerWalletFactory.
                val factory = ledgerWalletFactory as LedgerWalletFactory

                val confirmLambda = TxConfirmSuspendLambda(
                    ledgerWalletFactory = factory,
                    purchaseToken = str,
                    completion = null,
                    kind = 1
                )

                val block = SuspendBlockLambda(
                    suspendBlockLambda = confirmLambda,
                    completion = null,
                    kind = 4
                ) as suspend CoroutineScope.() -> Any?

                // Runs the suspending call with this lambda as its continuation
                o = suspend {
                    // The block runs on the IO dispatcher, and its value is what this lambda
                    // returns or is resumed with.
                    withContext(DispatcherFactory.IO_DISPATCHER, block)
                }.startCoroutineUninterceptedOrReturn(this)

                if (o == n) {
                    o = n
                }
            }
            s = o
        } else {
            val connectionSession = this.result as ConnectionSession

            if (this.started) {
                if (this.started) {
                    Result<Any?>(o).throwOnFailure()
                } else {
                    Logger3.illegalState(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                    o = null
                }
            } else {
                Result<Any?>(o).throwOnFailure()
                // With a null token, no request is sent and Logger3.illegalArgument gets the
                // message instead.
                if (str != null) {
                    val request = MoonPayBridge()
                    request.channel = str

                    this.result = null

                    this.started = true

                    val deferred = CompletableDeferred<Any?>()
                    val listener = DragContext(7, false)
                    listener.deferred = deferred

                    connectionSession.consume(request, listener)

                    // If the deferred is still pending, this returns COROUTINE_SUSPENDED, and the
                    // completed value arrives later as a resume of this lambda.
                    o = suspend {
                        deferred.await()
                    }.startCoroutineUninterceptedOrReturn(this)

                    if (o == n) {
                        o = n
                    }
                } else {
                    Logger3.illegalArgument(
                        "Purchase token must be set"
                    )
                    o = null
                }
            }

            s = o
        }
        return s
    }
}

/*
 * Wraps a two-argument function as a suspend lambda that calls it with a fixed receiver and with
 * itself as the continuation. invoke builds a fresh copy bound to the caller's continuation and
 * starts it. If the block returns COROUTINE_SUSPENDED, the later resume re-enters invokeSuspend,
 * and the resumed value becomes the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

class BlockSuspendLambda(
    private val block: Function2<Any?, Any?, Any?>,
    private val receiver: Any?,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False until the block has been called once; after that, invokeSuspend treats each call as a
     * resume and returns the resumed value.
     */
    private var started: Boolean = false

    /**
     * The value argument is ignored and only block, receiver and kind carry over; kind 0 stays 0
     * and any other kind becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0.toByte() -> {
                BlockSuspendLambda(
                    block = this.block,
                    receiver = this.receiver,
                    completion = completion,
                    kind = 0
                )
            }

            else -> {
                BlockSuspendLambda(
                    block = this.block,
                    receiver = this.receiver,
                    completion = completion,
                    kind = 1
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            value = p1 as CoroutineScope,
            completion = p2 as Continuation<Any?>
        ) as BlockSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(suspendResult: Any?): Any? {
        var result = suspendResult
        val suspended = COROUTINE_SUSPENDED

        if (this.started) {
            if (this.started) {
                Result<Any?>(result).throwOnFailure()
            } else {
                Logger3.illegalState(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                result = null
            }
        } else {
            Result<Any?>(result).throwOnFailure()

            this.started = true
            // The block gets this lambda as its continuation, so a suspension inside it resumes
            // back into invokeSuspend.
            result = this.block.invoke(this.receiver, this)
            if (result == suspended) {
                result = suspended
            }
        }
        return result
    }
}

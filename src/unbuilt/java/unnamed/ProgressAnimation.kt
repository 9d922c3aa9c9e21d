/*
 * Runs a progress animation as a coroutine state machine with two modes. The Suppress list allows
 * the use of internal coroutine classes such as SuspendLambda. resumed records that animateTo has
 * started; when animateTo returns COROUTINE_SUSPENDED, the same value is returned, and the later
 * resume re-enters invokeSuspend with resumed true and ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// mode 0 animates to the visibility target, mode 1 to the current progress fraction
internal class ProgressAnimation(
    private val owner: ProgressOwner,
    completion: Continuation<Any?>?,
    private val mode: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var resumed = false

    /**
     * Each start gets a fresh instance, so resumed is never shared between runs. Mode 0 stays 0,
     * and any other mode becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (mode) {
            0.toByte() -> ProgressAnimation(
                owner,
                completion,
                0.toByte()
            )

            else -> ProgressAnimation(
                owner,
                completion,
                1.toByte()
            )
        }
    }

    /**
     * A new instance is built and started at once with Unit as its first result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return when (mode) {
            0.toByte() -> (create(p1, p2) as ProgressAnimation).invokeSuspend(Unit)
            else -> (create(p1, p2) as ProgressAnimation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                when (resumed) {
                    false -> {
                        checkResult(result)
                        resumed = true
                        // The target is 1f when targetVisible is true and 0f otherwise. If
                        // animateTo finishes without suspending, the body falls through to Unit.
                        val r = (owner.animator as ProgressAnimatorImpl).animation.animateTo(
                            this,
                            if (owner.targetVisible) 1f else 0f
                        )
                        if (r == suspended) return suspended
                    }

                    // This is the re-entry after animateTo resumes the coroutine; only the passed
                    // result is checked before the body finishes.
                    true -> {
                        checkResult(result)
                    }

                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                when (resumed) {
                    false -> {
                        checkResult(result)
                        // skip while an animation is already running
                        if (!(owner.animator as ProgressAnimatorImpl).animation.isRunning()) {
                            resumed = true
                            // The target is the progress fraction; for example, currentValue 3
                            // with totalSteps 4 animates to 0.75.
                            val r = (owner.animator as ProgressAnimatorImpl).animation.animateTo(
                                this,
                                owner.progressValue.currentValue() / owner.totalSteps()
                            )
                            if (r == suspended) return suspended
                        }
                    }

                    // This is the re-entry after the mode 1 animation resumes the coroutine.
                    true -> {
                        checkResult(result)
                    }

                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Runs one of four float animations on a target AnimatedValueController as a suspend lambda, with
 * caseIndex choosing which one. Case 0 animates to 0 with no spec, case 1 to 0 with a 250 ms tween
 * using standard easing, case 2 to 1 with a spring, and any other index to 0.985 with the pulse
 * spec. invoke builds a fresh copy through create and runs its first step. invokeSuspend returns
 * COROUTINE_SUSPENDED while runAnimation is pending. On resume, started routes it to the finish
 * path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimateFloatCoroutine(
    val target: AnimatedValueController, completion: Continuation<*>?,
    val caseIndex: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<*>, Any?> {

    // Set once the animation has been started; a later resume only checks the result
    var started: Boolean = false

    /**
     * Each copy keeps target and caseIndex, so a restarted coroutine runs the same animation; any
     * index outside 0 to 2 becomes 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex.toInt()) {
            0 -> AnimateFloatCoroutine(target, completion, 0)
            1 -> AnimateFloatCoroutine(target, completion, 1)
            2 -> AnimateFloatCoroutine(target, completion, 2)
            else -> AnimateFloatCoroutine(target, completion, 3)
        }
    }

    /**
     * Each call starts a new copy rather than this instance, so one lambda can be launched several
     * times.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return when (caseIndex.toInt()) {
            0 -> (create(scope, completion) as AnimateFloatCoroutine).invokeSuspend(Unit)
            1 -> (create(scope, completion) as AnimateFloatCoroutine).invokeSuspend(Unit)
            2 -> (create(scope, completion) as AnimateFloatCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as AnimateFloatCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Reached when resuming after runAnimation suspended: a failed result is rethrown,
        // otherwise the coroutine ends with Unit without starting the animation again.
        if (started) {
            Result<Any?>(result).throwOnFailure()
            return Unit
        }
        Result<Any?>(result).throwOnFailure()
        val outcome = when (caseIndex.toInt()) {
            0 -> {
                // started is set before the call so that, if runAnimation suspends, the later
                // resume takes the finish path above.
                started = true
                AnimatedValueController.runAnimation(target, 0.0f, null, null, this, 14)
            }

            1 -> {
                val spec = AnimationSpecs.tween(250, easing = Easings.standard)
                started = true
                AnimatedValueController.runAnimation(target, 0.0f, spec, null, this, 12)
            }

            2 -> {
                val spec = AnimationSpecs.spring(0.5f, 400.0f)
                started = true
                AnimatedValueController.runAnimation(target, 1.0f, spec, null, this, 12)
            }

            else -> {
                val spec = PulsingModifiers.pulseSpec
                started = true
                AnimatedValueController.runAnimation(target, 0.985f, spec, null, this, 12)
            }
        }
        if (outcome === suspended) {
            return suspended
        }
        return Unit
    }

}

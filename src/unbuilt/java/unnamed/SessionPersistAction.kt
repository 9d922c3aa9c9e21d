/*
 * Wraps one of three suspend operations behind a byte kind. Kind 0 runs a target animation on an
 * animated value, kind 1 saves session data with a list argument, and any other kind saves it with
 * a text argument. Fields are stored untyped and cast back in the chosen branch, so each
 * constructor must supply the argument types its kind expects. The animation constructor reuses
 * the session, value, expiryOrState, function and timeoutMillis slots for the animated value,
 * initial velocity, animation, frame block and start time.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.CancellationException

import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableState
class SessionPersistAction private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val key: Any?,
    private val session: Any?,
    private val value: Any?,
    private val expiryOrState: Any?,
    private val function: Any?,
    private val timeoutMillis: Long,
) : suspend () -> Any? {

    /**
     * Kind 1 needs function to be an ArrayList, and any value except 0 needs a String, or invoke
     * throws a ClassCastException.
     */
    constructor(
        owner: SessionRepository,
        key: String,
        session: String,
        value: String,
        expiryOrState: String,
        function: Serializable,
        timeoutMillis: Long,
        kind: Byte,
    ) : this(kind, owner, key, session, value, expiryOrState, function, timeoutMillis)

    /**
     * Always sets kind 0; owner and key stay null because runAnimation never reads them.
     */
    constructor(
        animated: AnimatedValue,
        initialVelocity: Any?,
        animation: TargetAnimation,
        startTimeNanos: Long,
        block: Function1<*, *>,
    ) : this(0, null, null, animated, initialVelocity, animation, block, startTimeNanos)

    override suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> runAnimation()

        1 -> {
            SessionRepository.saveWithList(
                owner as SessionRepository,
                key as String,
                session as String,
                value as String,
                expiryOrState as String,
                function as ArrayList<*>,
                timeoutMillis,
            )
            Unit
        }

        else -> {
            SessionRepository.saveWithText(
                owner as SessionRepository,
                key as String,
                session as String,
                value as String,
                expiryOrState as String,
                function as String,
                timeoutMillis,
            )
            Unit
        }
    }

    private suspend fun runAnimation(): AnimationResult {
        val animation = expiryOrState as TargetAnimation
        val animated = session as AnimatedValue
        try {
            // The initial velocity is converted to a vector, and the target and running flag are
            // set, before the frame loop starts.
            animated.internalState.velocityVector =
                animated.typeConverter.convertToVector.invoke(value) as AnimationVector
            (animated.targetState as MutableState<Any?>).value = animation.targetValue
            (animated.runningState as MutableState<Any?>).value = true
            val state = animated.internalState
            // Copy of the current state whose finish time is not set yet
            val endState = AnimationStateData(
                state.typeConverter,
                (state.valueState as MutableState<Any?>).value,
                VectorUtils.copy(state.velocityVector),
                state.lastFrameTimeNanos,
                Long.MIN_VALUE,
                state.isRunning,
            )
            // The frame callback receives this holder; if its flag is set once animate returns,
            // the end reason is BoundReached, otherwise Finished.
            val clampingNeeded = BooleanHolder(0)
            val callback = AnimationFrameCallback(
                animated,
                endState,
                function as Function1<*, *>,
                clampingNeeded,
                0.toByte(),
            )
            AnimationRunner.animate(endState, animation, timeoutMillis, callback)
            val reason = if (clampingNeeded.flag) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            animated.endAnimation()
            return AnimationResult(endState, reason)
        } catch (e: CancellationException) {
            // Cancellation also calls endAnimation before rethrowing, so the animation is ended on
            // both exit paths.
            animated.endAnimation()
            throw e
        }
    }
}

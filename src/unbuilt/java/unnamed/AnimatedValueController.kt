package unnamed

import androidx.compose.runtime.mutableStateOf

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.AnimationState
/**
 * Holds the animated value, its velocity, the target and a running flag. Every mutation of the
 * animation goes through mutatorMutex.
 */
internal class AnimatedValueController<T, V : AnimationVector>(
    initialValue: T,
    val converter: TwoWayConverter<T, V>,
    val initialVelocity: T? = null
) {
    /**
     * State of the animation. Holds the value that is animated, its velocity and the frame time.
     */
    val animationState = AnimationState(converter, initialValue)

    /**
     * Whether an animation is currently running.
     */
    val isRunning: Boolean
        get() = runningState.value
    val runningState = mutableStateOf(false)

    val targetState = mutableStateOf(initialValue)

    /**
     * Current value of this controller.
     */
    val value get() = animationState.value

    /**
     * Makes mutations of the animation mutually exclusive.
     */
    val mutatorMutex = ExclusiveRunScope()

    /**
     * initialVelocity is passed as the spring's visibility threshold.
     */
    val defaultSpec = SpringSpec<T>(visibilityThreshold = initialVelocity)

    // Unbounded limits, picked by the dimension of the velocity vector
    val minBound = when (animationState.velocityVector) {
        is AnimationVector1D -> Tool3.negInfiniteDp
        is AnimationVector2D -> Tool3.negInfiniteDpSize
        is AnimationVector3D -> Tool3.negInfiniteDp3
        else -> Tool3.negInfiniteDp4
    } as V

    val maxBound = when (animationState.velocityVector) {
        is AnimationVector1D -> Tool3.infiniteDp
        is AnimationVector2D -> Tool3.infiniteDpSize
        is AnimationVector3D -> Tool3.infiniteDp3
        else -> Tool3.infiniteDp4
    } as V

    /**
     * The lower bound that [coerceToBounds] keeps values at or above.
     */
    val lowerBound: V = minBound

    /**
     * The upper bound that [coerceToBounds] keeps values at or below.
     */
    val upperBound: V = maxBound

    fun coerceToBounds(value: T): T {
        if (lowerBound != minBound || upperBound != maxBound) { // no need to coerce if there are no bounds set
            val vector = converter.convertToVector(value)
            var hasNewValues = false
            // Only the components outside the bounds are clamped. The value is converted back only
            // if one changed; otherwise the original is returned. For example, bounds 0..10 turn
            // 12 into 10.
            repeat(vector.size) {
                if (vector[it] < lowerBound[it] || vector[it] > upperBound[it]) {
                    vector[it] = vector[it].coerceIn(lowerBound[it], upperBound[it])
                    hasNewValues = true
                }
            }
            if (hasNewValues) {
                return converter.convertFromVector(vector)
            }
        }

        return value
    }

    /**
     * Ends any running animation: clears the velocity and the frame time and marks the
     * controller as not running.
     */
    fun reset() {
        animationState.velocityVector.reset()
        // runAnimation reads this field as the start time of its next animation.
        animationState.finishedTimeNanos = Long.MIN_VALUE
        runningState.value = false
    }

    /**
     * Jumps to [value] immediately without any animation.
     */
    suspend fun snapTo(value: T) {
        mutatorMutex.runExclusive {
            animationState.reset(value)
            Unit
        }
    }

    /**
     * Stops any on-going animation.
     */
    suspend fun stop() {
        mutatorMutex.runExclusive {
            reset()
        }
    }

    /**
     * Animates from the current value to [targetValue], starting with the current velocity.
     * [onCompletion] receives the animated value.
     */
    suspend fun runAnimation(
        targetValue: T,
        animationSpec: AnimationSpec<T> = defaultSpec,
        onCompletion: ((T) -> Unit)? = null
    ): Any? {
        // The velocity and start time are read before entering the mutex. A running animation's
        // finally block calls reset(), which clears both.
        val currentVelocity = converter.convertFromVector(animationState.velocityVector)
        val animation = SliderFlow(
            animationSpec,
            converter,
            value,
            targetValue,
            converter.convertToVector(currentVelocity)
        )
        val startTime = animationState.finishedTimeNanos

        return mutatorMutex.runExclusive {
            // The velocity is set again inside the mutex because reset() may have cleared it since
            // it was captured.
            animationState.velocityVector = converter.convertToVector(currentVelocity)
            targetState.value = animation.targetValue
            runningState.value = true
            try {
                animationState.animate(animation, startTime) {
                    onCompletion?.invoke(this@AnimatedValueController.value)
                }
            } finally {
                // This runs on completion, cancellation or exception, so the running flag never
                // stays true and the velocity is cleared.
                reset()
            }
        }
    }
}

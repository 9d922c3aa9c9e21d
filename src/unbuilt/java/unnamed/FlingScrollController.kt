/*
 * Applies fling velocities and scroll vectors to one axis, using Longs that hold two floats:
 * horizontal in the high 32 bits and vertical in the low 32. performFling runs the fling through
 * scrollState and keeps isScrolling set while it runs. settleWithVelocity hands the velocity to
 * flingAnimation or straight to the fling action. dispatchPostFling lets the parent modifier
 * consume part of the vector before and after this controller. isReversed flips signs on the way
 * in and out, and orientation selects which half of the Long is used.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.atan2

class FlingScrollController(
    var scrollState: guh,
    var flingAnimation: iw?,
    var source: i27,
    var orientation: Orientation,
    var isReversed: Boolean,
    var parentModifier: z4c,
    val view: fuh,
    val scrollParams: euh
) {
    var isScrolling: Boolean = false

    var dispatchState: Byte = 1

    var flingBehavior: sth = buh.a

    val scrollDelegate = juh(this)

    val scrollNotifier = abg(this, 29)

    suspend fun performFling(velocity: Long): w0m {
        val available = g1h()

        // The holder is passed to the fling block, and whatever is left in c after the run is
        // returned.
        available.c = velocity

        isScrolling = true

        try {
            runWithDispatcher(
                priority = k0c.Default,
                fn = fgf(this, available, velocity, null)
            )
        } finally {
            // Cleared in finally, so a fling that is cancelled or throws does not leave
            // isScrolling set.
            isScrolling = false
        }

        return w0m(available.c)
    }

    fun canScroll(): Boolean {
        return scrollState.c() || scrollState.b() || (flingAnimation?.e() ?: false)
    }

    suspend fun settleWithVelocity(velocity: Long, playScroll: Boolean) {
        if (playScroll && source is o05)
            return

        val axisVelocity = w0m.a(velocity, 0f, 0f, when {
            (orientation == Orientation.Horizontal) -> 1
            else -> 2
        })
        val flingAction = kuh(this, null)
        val animation = flingAnimation

        // The animation is used only when it exists and canScroll reports that some scrolling is
        // possible; otherwise the fling action receives the velocity directly.
        if (animation != null && canScroll()) {
            animation.b(axisVelocity, flingAction)
        } else {
            flingAction(axisVelocity)
        }
    }

    fun dispatchPostFling(scope: sth, vector: Long, playScroll: Int): Long {
        // The parent gets the vector first; when there is no parent, nothing counts as
        // pre-consumed (0L).
        val preConsumed = parentModifier.a?.W0()?.N(
            playScroll,
            vector,
        ) ?: 0L
        val available = yic.d(vector, preConsumed)
        // Reversal is applied before the scope sees this axis's value and again to its result, so
        // scope.a works in unreversed direction.
        val consumed = reverseVelocity(
            toAxisVector(
                scope.a(
                    toAxisFloat(
                        reverseVelocity(
                            when(orientation) {
                                Orientation.Horizontal -> yic.a(available, 0f, 1)
                                else -> yic.a(available, 0f, 2)
                            },
                        ),
                    ),
                ),
            ),
        )

        if (view.v1) {
            val viewTreeObserver = (f0p.i(view) as su).viewTreeObserver

            // Notifies scroll-changed listeners through the hidden dispatch method; failures are ignored.
            try {
                // The reflected method is cached in su.Q4, so getDeclaredMethod runs only on the
                // first call.
                var method: Method? = su.Q4

                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true

                    su.Q4 = method
                }

                method.invoke(viewTreeObserver)
            } catch (e: Exception) {
            }
        }

        val remaining = yic.d(available, consumed)

        // The result combines the parent's pre-consumption, this controller's consumption and
        // whatever the parent's B reports for the remainder.
        return yic.e(
            yic.e(
                preConsumed,
                consumed,
            ),
            parentModifier.a?.W0()?.B(
                consumed,
                playScroll,
                remaining,
            ) ?: 0L,
        )
    }

    /**
     * Float counterpart of reverseVelocity for values on a single axis.
     */
    fun reverseIfNeeded(velocity: Float): Float {
        return if (isReversed) velocity * -1f else velocity
    }

    fun reverseVelocity(velocity: Long): Long {
        if (isReversed)
            return yic.f(velocity, -1f)

        return velocity
    }

    suspend fun runWithDispatcher(priority: k0c, fn: Function2<Any?, Any?, Any?>) {
        val block = ave(this, fn, null, 21)

        scrollState.e(priority, block)
    }

    fun toAxisFloat(l: Long): Float {
        return when(orientation) {
            Orientation.Horizontal -> Float.fromBits((l shr 32).toInt())
            else -> Float.fromBits((l and 0xffffffffL).toInt())
        }
    }

    fun toAxisVector(value: Float): Long {
        // Zero, including -0f, returns 0L directly.
        if (value == 0f) return 0L

        if (orientation == Orientation.Horizontal) {
            // For example, horizontal 1f packs as 0x3F80000000000000L and vertical 1f as
            // 0x3F800000L.
            return (value.toRawBits().toLong() shl 32) or
                    (0f.toRawBits().toLong() and 0xffffffffL)
        } else {
            return (0f.toRawBits().toLong() shl 32) or
                    (value.toRawBits().toLong() and 0xffffffffL)
        }
    }

    fun selectAxisComponent(vector: Long): Float {
        val verticalBits = (vector and 0xffffffffL).toInt()
        val horizontalBits = (vector shr 32).toInt()

        // Absolute values are used so the sign does not affect the angle; for example, (3, 4)
        // gives about 0.93 rad and counts as vertical.
        val atan2 = atan2(
            abs(Float.fromBits(verticalBits)),
            abs(Float.fromBits(horizontalBits)),
        ).toDouble()

        // An angle of 45 degrees or more counts as vertical movement.
        if (atan2 >= 0.7853981633974483) {
            return if (orientation == Orientation.Vertical) Float.fromBits(verticalBits) else 0f
        }

        // Below 45 degrees the movement counts as horizontal, and the component is returned only
        // when the orientation matches; otherwise the result is 0f.
        return if (orientation == Orientation.Horizontal) Float.fromBits(horizontalBits) else 0f
    }
}

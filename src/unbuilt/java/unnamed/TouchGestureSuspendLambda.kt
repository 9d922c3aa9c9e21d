/*
 * Drives pointer input as a restricted suspend body whose receiver, stored in scope by create, is
 * a PointerEventAwaitScope; the kind byte decides both the type of target and the work done. Kind
 * 0 awaits a down through AwaitPointerEvent.awaitDown and returns it. Kind 1 loops over events and
 * runs the function held in a MutableState target. Kind 2 consumes through
 * AwaitPointerEvent.consume, then stops the target View's parent from intercepting touches. Any
 * other kind passes a Boolean per event to a Function1 target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEvent
class TouchGestureSuspendLambda(
    target: Any,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : RestrictedSuspendLambda(2, completion), Function2<PointerEventAwaitScope, Continuation<Any?>, Any?> {

    /**
     * Null until create stores the receiver, so the !! reads throw on an instance not made by
     * create.
     */
    private var scope: PointerEventAwaitScope? = null
    private val target: Any = target
    private var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = TouchGestureSuspendLambda(target, completion as Continuation<Any?>, kind)
        lambda.scope = value as PointerEventAwaitScope?
        return lambda
    }

    override fun invoke(
        p1: PointerEventAwaitScope,
        p2: Continuation<Any?>
    ): Any? {
        return (create(p1, p2) as TouchGestureSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any?
        val n = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                if (resumed) {
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val e = this.scope
                    // For kind 0 the target must be a StartMode, or the cast throws
                    // ClassCastException.
                    val startMode = target as StartMode
                    resumed = true
                    value = AwaitPointerEvent.awaitDown(e!!, startMode, this)
                    if (value == n) {
                        return n
                    }
                }
                return value
            }

            1.toByte() -> {
                // Read on every entry, because the loop below keeps using the scope after each
                // resume.
                val e = this.scope!!
                if (resumed) {
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val startMode = StartMode.Initial
                    resumed = true
                    value = e.awaitEvent(startMode, this)
                    if (value == n) {
                        return n
                    }
                }
                // Handles events for as long as they arrive without suspending.
                do {
                    // An event with stateCode 1 runs the stored function once; any other code is
                    // skipped and the next event is awaited.
                    if ((value as PointerEvent).stateCode == 1) {
                        val state = target as MutableState<Function0<Unit>>
                        state.value.invoke()
                    }
                    val startMode = StartMode.Initial
                    resumed = true
                    value = e.awaitEvent(startMode, this)
                } while (value != n)
                // The loop exits only when awaitEvent suspends, and the next event re-enters
                // through the resumed branch, so this body never returns normally and ends only by
                // an exception such as cancellation.
                return n
            }

            2.toByte() -> {
                val e = this.scope
                if (resumed) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Cleared before suspending, since this branch no longer reads the scope after
                    // consume.
                    scope = null
                    resumed = true
                    if (AwaitPointerEvent.consume(e!!, this, 2) == n) {
                        return n
                    }
                }

                val parent = (target as View).parent
                // A View with no parent skips the request and still finishes with Unit.
                parent?.requestDisallowInterceptTouchEvent(true)
                return Unit

            }

            else -> {
                val e: PointerEventAwaitScope
                if (resumed) {
                    value = result.getOrThrow()
                    e = this.scope!!
                } else {
                    result.getOrThrow()
                    e = this.scope!!
                    val startMode = StartMode.Initial
                    resumed = true
                    value = e.awaitEvent(startMode, this)
                    if (value == n) {
                        return n
                    }
                }
                // Same endless await loop as kind 1, but every event reaches the callback as the
                // negation of PermissionChecks.isPressed.
                do {
                    val event = value as PointerEvent
                    (target as Function1<Boolean, Unit>).invoke(
                        !PermissionChecks.isPressed(
                            event
                        )
                    )
                    val startMode = StartMode.Initial
                    resumed = true
                    value = e.awaitEvent(startMode, this)
                } while (value != n)
                return n
            }
        }
    }
}

/*
 * Pointer input handler that builds four gesture callbacks around one shared FlagHolder and runs
 * them through l6o.d on the pointer input scope. Each callback captures that flag together with
 * some of the coroutine scope, drag state, gesture config, stored start and end states, velocity
 * tracker and touch slop. All four therefore read and change the same flag during one session.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class PointerDragHandler implements PointerInputEventHandler {
	public final MutableState onStart;
	public final CoroutineScope scope;
	public final ProgressTracker dragState;
	public final ActionOwner gestureConfig;
	public final MutableState onEnd;
	public final Animatable2 velocityTracker;
	public final float touchSlop;

	public PointerDragHandler(
		MutableState onStart,
		CoroutineScope scope,
		ProgressTracker dragState,
		ActionOwner gestureConfig,
		MutableState onEnd,
		Animatable2 velocityTracker,
		float touchSlop
	) {
		this.onStart = onStart;
		this.scope = scope;
		this.dragState = dragState;
		this.gestureConfig = gestureConfig;
		this.onEnd = onEnd;
		this.velocityTracker = velocityTracker;
		this.touchSlop = touchSlop;
	}

	@Override
	public final Object invoke(qrf pointerInputScope, Continuation continuation) {
		// A new flag is made on each invocation, so each pointer input session starts from state
		// 0.
		FlagHolder isDragging = new FlagHolder(0);
		FlagStateAction flagAction = new FlagStateAction(isDragging, this.onStart, (byte) 3);
		DeferredAction2 deferredAction = new DeferredAction2(isDragging, this.scope, this.dragState, this.gestureConfig, this.onStart, this.onEnd, (byte) 1);
		SwitchFunction03 switchFunction = new SwitchFunction03(isDragging, this.scope, this.dragState, (byte) 1);
		PendingSyncLauncher syncLauncher = new PendingSyncLauncher(isDragging, this.scope, this.dragState, this.onStart, this.velocityTracker, this.touchSlop);
		float gestureConstant = jl5.a;
		// fl5 bundles the four callbacks with a null fifth argument. l6o.d may return
		// COROUTINE_SUSPENDED, which is passed straight back so the caller suspends.
		Object result = l6o.d(pointerInputScope, new fl5(flagAction, syncLauncher, deferredAction, switchFunction, null, (byte) 1), continuation);
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Any result other than the suspension marker is replaced by Unit, so the caller sees only
		// Unit or the suspension marker.
		if (result != suspended) {
			result = Unit.INSTANCE;
		}
		if (result == suspended) {
			return result;
		}
		return Unit.INSTANCE;
	}
}

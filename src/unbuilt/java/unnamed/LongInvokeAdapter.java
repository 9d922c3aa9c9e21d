/*
 * Function1 that feeds each Long it receives into ComposeAnimationUtils.updateAnimationState,
 * together with the AnimationFrame held in holder and the stored volume, sources and callback.
 * holder.element is read on every call, so a frame replaced in the ref is picked up. A null
 * element throws before the update runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LongInvokeAdapter implements Function1 {

	public final Ref.ObjectRef holder;

	public final float volume;

	public final Session4 sourceA;

	public final Request2 sourceB;

	public final Function1 callback;

	public LongInvokeAdapter(Ref.ObjectRef holder, float total, Session4 floatRef, Request2 floatRef2, Function1 onSuccess) {
		this.holder = holder;
		this.volume = total;
		this.sourceA = floatRef;
		this.sourceB = floatRef2;
		this.callback = onSuccess;
	}

	@Override
	public Object invoke(Object object) {
		((AnimationFrame) holder.element).getClass();
		ComposeAnimationUtils.updateAnimationState((AnimationFrame) holder.element, (Long) object, volume, sourceA, sourceB, callback);
		return Unit.INSTANCE;
	}
}

package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UnitScaleContext implements MotionDurationScale {
	@Override
	public final Object fold(Object obj, Function2 function2) {
		MotionDurationScale scaleContextElement = this;
		return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(scaleContextElement, obj, function2);
	}

	@Override
	public final CoroutineContext.Element get(CoroutineContext.Key key) {
		return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
	}

	// Always the identity scale
	@Override
	public final float getScaleFactor() {
		return 1.0f;
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key key) {
		return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext coroutineContext) {
		MotionDurationScale scaleContextElement = this;
		return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(scaleContextElement, coroutineContext);
	}
}

/*
 * Compose motion duration scale, placed in a coroutine context, that keeps animation durations as
 * they are. Every context operation delegates to the standard Element defaults, so it combines
 * with other elements, is looked up and is removed by its key like any other element.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UnitScaleContext implements MotionDurationScale {
	@Override
	public final Object fold(Object initial, Function2 operation) {
		return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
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
		return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
	}
}

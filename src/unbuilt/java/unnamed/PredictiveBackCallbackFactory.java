/*
 * Produces platform back callbacks as BackCallback objects tied to this factory and a back target.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class PredictiveBackCallbackFactory extends BackCallbackFactory {
	@Override
	public final OnBackInvokedCallback createBackCallback(BackTarget onBackPressedDispatcher) {
		return new BackCallback(this, onBackPressedDispatcher);
	}
}

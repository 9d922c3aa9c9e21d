/*
 * Forwards a platform back-invoked event to one of several handler types; the kind code fixed at
 * construction picks which method is called on the stored target.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokeAdapter implements OnBackInvokedCallback {

	public final byte kind;
	public final Object target;

	public BackInvokeAdapter(Object obj, byte b) {
		this.kind = b;
		this.target = obj;
	}

	@Override
	public final void onBackInvoked() {
		Object obj = this.target;
		// Only kind 0 checks for a null target before calling it.
		switch (this.kind) {
			case 0:
				Function0 function0 = (Function0) obj;
				if (function0 != null) {
					function0.invoke();
				}
				return;
			case 1:
				((MainScreenHost) obj).handleBack();
				return;
			case 2:
				((BackGestureTarget) obj).onBack();
				return;
			case 3:
				((BackPressTarget) obj).onBackPressed();
				return;
			// Any kind outside 0 to 3 treats the target as a task.
			default:
				((BackTask) obj).run();
				return;
		}
	}
}

/*
 * Reads and toggles the light appearance of the status and navigation bars through the window's
 * insets controller, using one appearance bit for each bar.
 */
package unnamed;

import android.view.Window;

public final class SystemBarsControllerApi30 extends SystemBarsController {
	@Override
	public final boolean isLightStatusBars() {
		// Tests bit 8 of the current appearance flags; the navigation getter tests bit 16 the same
		// way.
		return (this.window.getInsetsController().getSystemBarsAppearance() & 8) != 0;
	}

	@Override
	public final boolean isLightNavigationBars() {
		return (this.window.getInsetsController().getSystemBarsAppearance() & 16) != 0;
	}

	@Override
	public final void setLightStatusBars(boolean z) {
		// The mask argument limits the update to that one bit, so other appearance flags keep
		// their values.
		this.window.getInsetsController().setSystemBarsAppearance(z ? 8 : 0, 8);
	}

	@Override
	public final void setLightNavigationBars(boolean z) {
		this.window.getInsetsController().setSystemBarsAppearance(z ? 16 : 0, 16);
	}

	public SystemBarsControllerApi30(Window window, ClientHolder2 clientHolder) {
		super(window, clientHolder);
	}
}

/*
 * One Function0 class serves three CameraScreen callbacks, chosen by the mode byte fixed at
 * construction.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.camera.CameraScreen;

import kotlin.jvm.functions.Function0;

public final class CameraScreenCallback implements Function0 {

    public final byte mode;
    public final CameraScreen screen;

    public CameraScreenCallback(CameraScreen cameraScreen, byte b) {
        this.mode = b;
        this.screen = cameraScreen;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        CameraScreen cameraScreen = this.screen;
        // Mode 0 calls supplyPrimary, 1 calls supplySecondary, and any other value falls to
        // supplyDefault.
        switch (b) {
            case 0:
                return CameraScreen.supplyPrimary(cameraScreen);
            case 1:
                return CameraScreen.supplySecondary(cameraScreen);
            default:
                return CameraScreen.supplyDefault(cameraScreen);
        }
    }
}

/*
 * Static camera and Compose helpers: one looks up a camera id through a camera provider by
 * lens-facing value, and the other reads a string resource from the Context held in a composition
 * local.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.hardware.camera2.CameraCharacteristics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class CameraLensUtil {
    public static final Object lock = new Object();

    /**
     * Only lensFacing 1 and 0 are handled, and each reads LENS_FACING from one fixed camera id and
     * returns an id string only when that value equals the one requested. A null or any other
     * lensFacing, or a null or different characteristic, gives null.
     */
    public static String findLensFacingCameraId(iy2 cameraProvider, Integer lensFacing) {
        if (lensFacing != null) {
            try {
                if (lensFacing.intValue() == 1) {
                    fz2.a("0");
                    tz2 camera = iy2.b(cameraProvider, "0");
                    CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                    key.getClass();
                    Integer num = (Integer) ((rv2) camera).c(key);
                    if (num != null && num.intValue() == 1) {
                        return "1";
                    }
                } else if (lensFacing.intValue() == 0) {
                    fz2.a("1");
                    tz2 camera2 = iy2.b(cameraProvider, "1");
                    CameraCharacteristics.Key<Integer> key2 = CameraCharacteristics.LENS_FACING;
                    key2.getClass();
                    Integer num2 = (Integer) ((rv2) camera2).c(key2);
                    if (num2 != null && num2.intValue() == 0) {
                        return "0";
                    }
                }
            } catch (hj5 unused) {
            }
        }
        return null;
    }

    public static final String getStringResource(Composer composer, int resId) {
        ProvidableCompositionLocal local = iv.a;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.consume(local);
        // The Context comes from the iv.b local, and resId is resolved through its Resources, so
        // an unknown id makes getString throw Resources.NotFoundException.
        return ((Context) composerImpl.consume(iv.b)).getResources().getString(resId);
    }
}

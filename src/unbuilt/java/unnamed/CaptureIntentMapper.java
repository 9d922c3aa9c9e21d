/*
 * Chooses capture-intent overrides for capture requests from camera quirks. The first constructor
 * scans the feature list once and caches two flags; getOptions then turns template type 3 or 4
 * into a one-entry map setting CONTROL_CAPTURE_INTENT, or returns an empty map. The second
 * constructor sets the flags directly.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Iterator;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CaptureIntentMapper implements CaptureOptionsProvider {
    public final boolean isCaptureIntentPreview;
    public final boolean isVideoSnapshotFailed;

    public CaptureIntentMapper(FeatureList featureList) {
        boolean found;
        // Throws NullPointerException here if featureList is null.
        featureList.getClass();
        Iterator it = featureList.findAllAssignable(CaptureIntentPreviewQuirk.class).iterator();
        // Stops at the first preview quirk whose d() returns true; with no such quirk, or none
        // listed, the flag is false.
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            } else if (((CaptureIntentPreviewQuirk) it.next()).d()) {
                found = true;
                break;
            }
        }
        this.isCaptureIntentPreview = found;
        // Only the presence of the snapshot quirk matters; nothing on it is checked.
        this.isVideoSnapshotFailed = featureList.hasInstanceOf(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }

    @Override
    public Map getOptions(CaptureTemplate template) {
        // Type 3 with the preview flag maps the intent to 1; a null template skips both branches.
        if (template != null && template.templateType == 3 && this.isCaptureIntentPreview) {
            return MapsKt.mapOf(TuplesKt.to(CaptureRequest.CONTROL_CAPTURE_INTENT, 1));
        }
        // Type 4 with the snapshot flag maps the intent to 2; any other combination falls through
        // to the empty map.
        if (template != null && template.templateType == 4 && this.isVideoSnapshotFailed) {
            return MapsKt.mapOf(TuplesKt.to(CaptureRequest.CONTROL_CAPTURE_INTENT, 2));
        }
        return kotlin.collections.MapsKt.emptyMap();
    }

    public CaptureIntentMapper(boolean isCaptureIntentPreview, boolean isVideoSnapshotFailed) {
        this.isCaptureIntentPreview = isCaptureIntentPreview;
        this.isVideoSnapshotFailed = isVideoSnapshotFailed;
    }
}

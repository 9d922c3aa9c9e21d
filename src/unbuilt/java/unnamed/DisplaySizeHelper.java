/*
 * Picks a display and derives a camera preview size from it. selectDisplay loads the display list
 * once and chooses the largest display by pixel area, or optionally the largest one that is not
 * off. getPreviewResolution turns that display's real size into a landscape size, bounded by a
 * floor with fallbacks and a 1920x1080 area cap, and then lets a cropping quirk raise it.
 * getCachedPreviewSize computes that size once and reuses it. The displays and cachedSize fields
 * are both filled under the shared lock.
 */
package unnamed;
import androidx.camera.core.internal.utils.SizeUtil;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DisplaySizeHelper {

    public static final KeystoreCrypto sizeLock;

    /**
     * When its delegate is non-null, it enables the extra-cropping check at the end of
     * getPreviewResolution.
     */
    public final DelegateWrapper extraCroppingQuirks;

    public final DisplayManager displayManager;

    /**
     * Filled on first use by selectDisplay and null until then.
     */
    public volatile Display[] displays;

    /**
     * Guards lazy loading of displays and cachedSize. getCachedPreviewSize holds it while
     * selectDisplay takes it again, which Java's reentrant monitors allow.
     */
    public final Object lock;

    /**
     * When its value is non-null, it enables the per-model size lookup for small displays.
     */
    public final TypedValueHolder smallDisplayQuirks;

    /**
     * Set once by getCachedPreviewSize and null until then.
     */
    public volatile Size cachedSize;

    public static volatile DisplaySizeHelper instance;

    /**
     * Area cap: any size above 1920*1080 = 2,073,600 pixels is replaced by this size.
     */
    public static final Size maxPreviewSize;

    /**
     * Area floor of 320*240 = 76,800 pixels; a smaller display gets a quirk size or the default
     * size instead.
     */
    public static final Size minPreviewSize;

    /**
     * Fallback for a display below the floor when no model-specific size applies.
     */
    public static final Size defaultPreviewSize;

    static {
        sizeLock = new KeystoreCrypto((byte) 14);
        maxPreviewSize = new Size(1920, 1080);
        minPreviewSize = new Size(320, 240);
        defaultPreviewSize = new Size(640, 480);
    }

    public DisplaySizeHelper(Context context) {
        this.extraCroppingQuirks = new DelegateWrapper((byte) 3);
        this.smallDisplayQuirks = new TypedValueHolder((byte) 17);
        this.lock = new Object();
        DisplayChangeListener listener = new DisplayChangeListener(this, (byte) 0);
        Object systemService = context.getSystemService("display");
        // getClass() throws if the display service is missing, so the cast and the registration
        // never receive null.
        systemService.getClass();
        DisplayManager manager = (DisplayManager) systemService;
        // Display callbacks run on the main thread because the Handler wraps the main looper.
        manager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
        this.displayManager = manager;
    }

    /**
     * Computes the landscape-oriented preview size from the display, bounded by the
     * minimum/maximum sizes and the camera quirks.
     */
    public final Size getPreviewResolution() {
        Point point = new Point();
        this.selectDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        // Compares areas, so a 300x200 display (60,000 pixels) falls below the floor even though
        // its width is not less than 320.
        if (SizeUtil.getArea(size) < SizeUtil.getArea(minPreviewSize)) {
            Size quirkSize;
            if ((SmallDisplaySizeQuirk) this.smallDisplayQuirks.value != null) {
                Map sizesByModel = SmallDisplaySizeQuirk.a;
                String model = Build.MODEL;
                // The device model must have an entry in the map once the quirk is active; for a
                // missing model, getClass on the lookup result throws.
                model.getClass();
                String upperModel = model.toUpperCase(Locale.ROOT);
                upperModel.getClass();
                Object found = sizesByModel.get(upperModel);
                found.getClass();
                quirkSize = (Size) found;
            } else {
                quirkSize = null;
            }
            size = quirkSize == null ? defaultPreviewSize : quirkSize;
        }
        // Portrait sizes are swapped, so 1080x2400 becomes 2400x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        Size maxSize = maxPreviewSize;
        // The cap also compares areas: 2400x1080 (2,592,000 pixels) exceeds it and becomes
        // 1920x1080.
        if (SizeUtil.getArea(maxSize) < SizeUtil.getArea(size)) {
            size = maxSize;
        }
        DelegateWrapper croppingQuirks = this.extraCroppingQuirks;
        croppingQuirks.getClass();
        if ((ExtraCroppingQuirk) croppingQuirks.delegate != null) {
            Size verifiedSize = ExtraCroppingQuirk.e(SurfaceFormatType.PRIV);
            // The quirk's PRIV size replaces the result only when its area is strictly larger than
            // the capped size.
            if (verifiedSize != null && verifiedSize.getWidth() * verifiedSize.getHeight() > size.getWidth() * size.getHeight()) {
                return verifiedSize;
            }
        }
        return size;
    }

    /**
     * Returns the largest display by real pixel area. With preferNotOff, it returns the largest
     * one whose state is not STATE_OFF, if any such display exists. Ties keep the earlier display
     * because the comparisons are strict.
     */
    public final Display selectDisplay(boolean preferNotOff) {
        Display[] currentDisplays;
        synchronized (this.lock) {
            currentDisplays = this.displays;
            if (currentDisplays == null) {
                currentDisplays = this.displayManager.getDisplays();
                this.displays = currentDisplays;
                currentDisplays.getClass();
            }
        }

        // A lone display is returned without checking its size or state.
        if (currentDisplays.length == 1) {
            return currentDisplays[0];
        }

        Display largestDisplay = null;
        Display largestOnDisplay = null;
        // Starting at -1 lets even a zero-area display be chosen.
        int largestArea = -1;
        int largestOnArea = -1;
        int count = currentDisplays.length;

        for (int index = 0; index < count; ++index) {
            Display display = currentDisplays[index];
            Point point = new Point();
            display.getRealSize(point);
            int area = point.x * point.y;
            if (area > largestArea) {
                largestArea = area;
                largestDisplay = display;
            }

            if (display.getState() != Display.STATE_OFF) {
                area = point.x * point.y;
                if (area > largestOnArea) {
                    largestOnArea = area;
                    largestOnDisplay = display;
                }
            }
        }

        if (preferNotOff && largestOnDisplay != null) {
            largestDisplay = largestOnDisplay;
        }

        // Only an empty display list leaves largestDisplay null; that case is reported and null is
        // returned.
        if (largestDisplay != null) {
            return largestDisplay;
        }
        String displaysText = Arrays.toString(currentDisplays);
        displaysText.getClass();
        ErrorReporter.report("No displays found from ", 33, displaysText);
        return null;
    }

    /**
     * Runs getPreviewResolution on the first call and returns the stored Size afterwards; nothing
     * here clears cachedSize once it is set.
     */
    public final Size getCachedPreviewSize() {
        Size size;
        synchronized (this.lock) {
            if (this.cachedSize == null) {
                this.cachedSize = this.getPreviewResolution();
                Size computed = this.cachedSize;
                computed.getClass();
                return computed;
            }
            size = this.cachedSize;
            size.getClass();
        }
        return size;
    }
}

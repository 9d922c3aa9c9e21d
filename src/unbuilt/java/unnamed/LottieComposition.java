/*
 * Holds a parsed animation: its layers, fonts, image assets, frame range, frame rate and a set of
 * warnings. Callers use it to get the duration in milliseconds, look up fonts by name and rescale
 * images when the display density differs from the one they were sized for.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
    public ArrayList fonts;
    public HashMap images;
    public ArrayList layers;
    public float scale;
    public MarkerArray markers;
    public HashMap imageAssets;
    public Rect bounds;
    public AssetArray assets;
    public float frameRate;
    public HashMap characters;
    public float startFrame;
    public float endFrame;
    public boolean hasWarnings;
    public int layerCount = 0;
    public final RequestState2 performanceTracker = new RequestState2();
    public final HashSet warnings = new HashSet();

    /**
     * Each warning goes to the shared logger every time, but the HashSet keeps only one copy of
     * each string.
     */
    public final void addWarning(String str) {
        WarningLogger.addKey(str);
        this.warnings.add(str);
    }

    public final float getDuration() {
        // The frame span divided by frames per second, in milliseconds, truncated to a whole
        // number; frames 0 to 90 at 30 fps give 3000.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
    }

    public final Map rescaleImages() {
        float displayDensity = PathUtils.getDisplayDensity();
        // Images are rescaled only when the density changed. The new density is stored either way,
        // so a second call at the same density changes nothing.
        if (displayDensity != this.scale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
                HashMap hashMap = this.images;
                String str = (String) entry.getKey();
                ImageAsset asset = (ImageAsset) entry.getValue();
                // The ratio of old to new density; at scale 2 and density 3, a 300 by 150 image
                // becomes 200 by 100.
                float f = this.scale / displayDensity;
                int i = (int) (asset.width * f);
                int i2 = (int) (asset.height * f);
                ImageAsset scaledAsset = new ImageAsset(i, i2, asset.id, asset.fileName, asset.dirName);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
                }
                // The value for an existing key is replaced, which does not add or remove entries
                // in the map being iterated.
                hashMap.put(str, scaledAsset);
            }
        }
        this.scale = displayDensity;
        return this.images;
    }

    public final Font findFont(String str) {
        int size = this.fonts.size();
        for (int i = 0; i < size; i++) {
            Font font = (Font) this.fonts.get(i);
            String name = font.name;
            // Names match ignoring case, either as they are or after dropping one trailing
            // carriage return.
            if (name.equalsIgnoreCase(str) || name.endsWith("\r") && name.substring(0, name.length() - 1).equalsIgnoreCase(str)) {
                return font;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            sb.append(((Layer) it.next()).toString("\t"));
        }
        return sb.toString();
    }
}

package unnamed;

import android.graphics.Paint;
import android.util.LruCache;
import android.widget.TextView;

import java.util.Objects;

public abstract class FontVariationHelper {
    public static final LruCache DEFAULT_CACHE = new LruCache(30);
    public static Paint paint;

    public static void setFontVariation(TextView textView, String settings) {
        // Clearing first makes the view apply the settings again even when they are unchanged
        if (Objects.equals(textView.getFontVariationSettings(), settings)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(settings);
    }
}

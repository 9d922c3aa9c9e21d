package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class FontVariationHelper {
    public static final CacheMap DEFAULT_CACHE = new CacheMap(30);
    public static Paint paint;

    public static void setFontVariation(TextView textView, String settings) {
        // Clearing first makes the view apply the settings again even when they are unchanged
        if (Objects.equals(textView.getFontVariationSettings(), settings)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(settings);
    }
}

/*
 * Resolves a systemfont URI to an installed Font. The authority is taken as a family name,
 * rejected if it resolves to the default typeface, and the font is then optionally rebuilt with
 * the request's variation settings. Any other scheme or failure returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontFetcher extends uil {

    @Override
    public final Font j(q87 request) {
        Uri uri = request.a;
        String authority = Objects.equals(uri.getScheme(), "systemfont")
                ? uri.getAuthority() : null;

        String fontVariationSettings = request.e;
        if (authority == null) {
            return null;
        }
        Typeface typeface2 = Typeface.create(authority, 0);
        Typeface typeface3 = Typeface.create(Typeface.DEFAULT, 0);
        // An unknown family name resolves to the default typeface; treat that as not found.
        if (typeface2 == null || typeface2.equals(typeface3)) {
            typeface2 = null;
        }
        Font font;
        if (typeface2 != null && (font = qil.d(typeface2)) != null) {
            if (TextUtils.isEmpty(fontVariationSettings)) {
                return font;
            }
            // If Font.Builder throws IOException, the font is dropped and null is returned instead
            // of the unmodified font.
            try {
                return new Font.Builder(font)
                        .setFontVariationSettings(fontVariationSettings)
                        .build();
            } catch (IOException unused) {
            }
        }
        return null;
    }
}

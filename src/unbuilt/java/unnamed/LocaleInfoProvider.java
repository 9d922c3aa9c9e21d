/*
 * Builds a LocaleInfo for the current composition from the first system locale's language, script
 * and country, the night-mode bit of the Configuration and a density bucket. The value is held in
 * the composer's remembered slot and rebuilt only when the locale entry, dark flag or density
 * changes, so each recomposition reuses it. The replace group keeps that slot at a fixed position.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class LocaleInfoProvider {

    public static LocaleInfo rememberLocaleInfo(Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startReplaceGroup(1808039825);
        LocaleEntry entry = (LocaleEntry) SystemLocales.INSTANCE.current().entries.get(0);
        // uiMode & 48 isolates the night-mode bits (UI_MODE_NIGHT_MASK); 32 is UI_MODE_NIGHT_YES,
        // so "not set" and "undefined" both count as light.
        boolean isDark = (((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
        ScreenDensity density = (ScreenDensity) $composer.consume(CompositionLocalsKt.getLocalDensity());
        // Bitwise | is used on purpose: all three changed() calls must run every time so each
        // input keeps its slot; with || a true result would skip the later calls.
        boolean changed = $composer.changed(entry) | $composer.changed(isDark) | $composer.changed(density);
        Object $this$rememberedValue$iv = $composer.rememberedValue();
        if (changed || $this$rememberedValue$iv == Composer.Companion.getEmpty()) {
            Locale locale = entry.locale;
            LanguageQualifier language = new LanguageQualifier(locale.getLanguage());
            ScriptQualifier script = new ScriptQualifier(locale.getScript());
            RegionQualifier region = new RegionQualifier(locale.getCountry());
            Theme2.Companion.getClass();
            Theme2 theme = isDark ? Theme2.DARK : Theme2.LIGHT;
            DensityBucketCompanion bucketCompanion = DensityBucket.Companion;
            float rawDensity = density.getDensity();
            bucketCompanion.getClass();
            double value = rawDensity;
            // Each bound is an upper limit, e.g. density 1.5 gives HDPI, 2.625 gives XXHDPI and
            // 3.5 gives XXXHDPI; zero or negative values fall into LDPI.
            DensityBucket bucket = value <= 0.75 ? DensityBucket.LDPI
                    : value <= 1.0 ? DensityBucket.MDPI
                    : value <= 1.5 ? DensityBucket.HDPI
                    : value <= 2.0 ? DensityBucket.XHDPI
                    : value <= 3.0 ? DensityBucket.XXHDPI : DensityBucket.XXXHDPI;
            LocaleInfo info = new LocaleInfo(language, script, region, theme, bucket);
            $composer.updateRememberedValue(info);
            $this$rememberedValue$iv = info;
        }
        LocaleInfo localeInfo = (LocaleInfo) $this$rememberedValue$iv;
        $composer.endReplaceGroup();
        return localeInfo;
    }
}

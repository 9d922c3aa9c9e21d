/*
 * Supplies a process-wide scroll friction, read once from ViewConfiguration, and a composable
 * helper that keeps a ScrollWrapper across recompositions.
 */
package unnamed;

import android.view.ViewConfiguration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;

public abstract class ViewDefaults {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final ScrollWrapper rememberWrapper(Composer composer) {
        Density currency3 = (Density) ((ComposerImpl) composer).consume(LocalConfigs.currency);
        boolean changed = ((ComposerImpl) composer).changed(currency3.getCurrent());
        Object rememberedValue = ((ComposerImpl) composer).rememberedValue();
        // A new wrapper is built on first composition, when the slot still holds the unset
        // sentinel, or when the density's current value has changed. Otherwise the remembered
        // wrapper is reused.
        if (changed || rememberedValue == SentinelHolder.unsetSentinel) {
            rememberedValue = new ScrollWrapper(new DelegateWrapper(currency3));
            ((ComposerImpl) composer).updateRememberedValue(rememberedValue);
        }
        return (ScrollWrapper) rememberedValue;
    }
}

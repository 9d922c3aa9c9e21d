/*
 * Compose helpers: one appends a display-options element to a modifier chain, the other turns the
 * current ThemeLocal value into a remembered ThemeConfig.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeLocalHelpers {
   public static final ProvidableLocal ThemeLocal;

   public static final Modifier withDisplayOptions(Modifier $this$withDisplayOptions) {
      return $this$withDisplayOptions.then(new DisplayOptionsElement());
   }

   public static final ThemeConfig rememberThemeConfig(Composer $composer) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startReplaceGroup(282942128);
      ContextConfig config = (ContextConfig)composer.consume(ThemeLocal);
      ThemeConfig result;
      // Without a provided config the result is null and nothing is remembered; both branches end
      // the replace group so the composer's groups stay balanced.
      if (config == null) {
         composer.endReplaceGroup();
         result = null;
      } else {
         boolean changed = composer.changed(config);
         Object cached = composer.rememberedValue();
         // The ThemeConfig is rebuilt when the consumed config changed or nothing was stored yet,
         // and reused otherwise.
         if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new ThemeConfig(config.context, config.store, config.timestamp, config.options);
            composer.updateRememberedValue(cached);
         }

         result = (ThemeConfig)cached;
         composer.endReplaceGroup();
      }

      return result;
   }

   static {
      ThemeLocal = new ProvidableLocal(new DefaultValueLambda((byte) 25));
   }
}

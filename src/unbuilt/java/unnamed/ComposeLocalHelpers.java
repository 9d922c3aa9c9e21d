package unnamed;

public abstract class ComposeLocalHelpers {
   public static final ProvidableLocal ThemeLocal;

   public static final Modifier3 withDisplayOptions(Modifier3 $this$withDisplayOptions) {
      return $this$withDisplayOptions.then(new DisplayOptionsElement());
   }

   public static final ThemeConfig rememberThemeConfig(Composer $composer) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.beginGroup(282942128);
      ContextConfig config = (ContextConfig)composer.consume(ThemeLocal);
      ThemeConfig result;
      if (config == null) {
         composer.finishGroup(false);
         result = null;
      } else {
         boolean changed = composer.changed(config);
         Object cached = composer.rememberedValue();
         if (changed || cached == ComposerEmpty.VALUE) {
            cached = new ThemeConfig(config.context, config.store, config.timestamp, config.options);
            composer.updateRememberedValue(cached);
         }

         result = (ThemeConfig)cached;
         composer.finishGroup(false);
      }

      return result;
   }

   static {
      ThemeLocal = new ProvidableLocal(new DefaultValueLambda((byte) 25));
   }
}

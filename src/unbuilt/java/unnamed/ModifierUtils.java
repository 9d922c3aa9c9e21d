/*
 * Provides a static composition local with a ServiceFactory5 default, and a helper that appends a
 * Modifier.Node built from an interaction source and options only when options exist.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class ModifierUtils {

   /**
    * Readers with no provider above them get this default.
    */
   public static final ProvidableCompositionLocal defaultConfig = CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory5((byte) 4));

   /**
    * Null flags return the modifier unchanged; otherwise a ModifierNode is appended through then.
    */
   public static Modifier applyOptional(Modifier modifier,MutableInteractionSource executor,ModifierOptions flags){
      // Without options, the interaction source is ignored.
      if(flags == null){
         return modifier;
      }

      return modifier.then(new Modifier.Node(executor,flags));
   }

}

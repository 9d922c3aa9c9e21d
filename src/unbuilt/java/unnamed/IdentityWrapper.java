/*
 * Compose modifier node whose modify ignores both the density and the incoming value and returns
 * the node itself.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class IdentityWrapper extends Modifier.Node implements ModifierLocal {

   public String tag;


   @Override
   public final Object modify(Density context, Object value) {
      return this;
   }

}

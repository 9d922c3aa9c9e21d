package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composed modifier factory of IconWidgets.iconButton: the size (dp) unless it is NaN (defaulted), then a click
 * handler when one is given. kind 1 is the only kind its callers create.
 */
public final class IconClickModifier implements Function3 {
   public final float size;
   public final Function0 onClick;
   public final byte kind;

   public IconClickModifier(float size, Function0 onClick, byte kind) {
      this.size = size;
      this.onClick = onClick;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object modifier, Object composer, Object changed) {
      Modifier result = (Modifier) modifier;
      if (!Float.isNaN(this.size)) {
         result = SizeModifiers.size(result, this.size);
      }
      return this.onClick != null ? ClickableModifiers.withClickAction(result, this.onClick) : result;
   }
}

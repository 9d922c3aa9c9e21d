package unnamed;

import androidx.compose.ui.Modifier;

public final class Shape implements ShapeSpec {
   public static final Shape INSTANCE = new Shape();

   /**
    * Appends a weight-1 modifier and passes rotate straight through as its second argument.
    */
   public final Modifier withAlpha(Modifier modifier, boolean rotate) {
      return modifier.then(new WeightModifier(1.0F, rotate));
   }
}

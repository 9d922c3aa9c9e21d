/*
 * Menu item tying a TextClassification, its index and an icon to a key held by the base class;
 * toString prints all four values.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends TextMenuItemBase {
   public final TextClassification textClassification;
   public final int index;
   public final Drawable icon;

   public TextClassificationMenuItem(Object key, TextClassification textClassification, int index, Drawable icon) {
      super(key);
      this.textClassification = textClassification;
      this.index = index;
      this.icon = icon;
   }

   @Override
   public final String toString() {
      // The printed prefix TextContextMenuTextClassificationItem differs from the class name, so
      // log output shows that name instead.
      return "TextContextMenuTextClassificationItem(key=" + this.key + ", textClassification=" + this.textClassification + ", index=" + this.index + ", icon=" + this.icon + ')';
   }
}

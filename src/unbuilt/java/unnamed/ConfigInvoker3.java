/*
 * Captures every argument of one BuyCryptoContent.CheckoutPanel call and repeats that call each
 * time it is invoked as a two-argument function of a Composer and an Integer. The constructor
 * copies its 39 parameters into final fields, narrowing two of them to byte. invoke casts the
 * first argument to Composer, passes four of the stored ints through
 * RecomposeScopeImplKt.updateChangedFlags, calls CheckoutPanel with the stored values and returns
 * Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * All fields are final and set once, so every invoke passes CheckoutPanel the same values and
 * differs only in the composer it receives.
 */
public final class ConfigInvoker3 implements Function2 {
   public final ActionConfig action;
   public final Float alpha;
   public final BorderConfig border;
   public final boolean isAnimated;
   public final boolean isBold;
   public final boolean isCheckable;
   public final boolean isDismissible;
   public final boolean isEnabled;
   public final boolean isSelected;
   public final boolean isVisible;
   public final int startMargin;
   public final int endMargin;
   public final int topMargin;
   public final byte gravity;
   /**
    * Keeps gravity at full int width; invoke hands this value, not the byte field above, to
    * updateChangedFlags.
    */
   private final int gravityWord;
   public final int maxLines;
   /**
    * invoke passes this narrowed byte on, so ellipsize arrives unchanged only if it lies in
    * -128..127; for example 300 arrives as 44.
    */
   public final byte ellipsize;
   public final String description;
   public final LayoutConfig layout;
   public final String hint;
   public final IconConfig icon;
   public final List items;
   public final String label;
   public final Function0 onBlur;
   public final Function0 onClick;
   public final Function0 onDismiss;
   public final Function0 onDrag;
   public final Function0 onDrop;
   public final Function0 onFocus;
   public final Function0 onHide;
   public final Function0 onLongClick;
   public final Function1 onChange;
   public final Function1 onSelect;
   public final Function0 onShow;
   public final PaddingConfig padding;
   public final ShapeConfig shape;
   public final StyleConfig style;
   public final TextStyleConfig textStyle;
   public final TintConfig tint;
   public final VariantConfig variant;

   /**
    * Parameter order differs from field order but matches the order invoke passes values to
    * CheckoutPanel through isBold; the composer and the int values follow after that.
    */
   public ConfigInvoker3(boolean isEnabled, boolean isVisible, String label, String hint, String description, IconConfig icon, TextStyleConfig textStyle, StyleConfig style, boolean isSelected, ShapeConfig shape, TintConfig tint, Float alpha, BorderConfig border, PaddingConfig padding, boolean isCheckable, boolean isDismissible, Function0 onClick, Function1 onChange, Function0 onShow, Function0 onHide, Function0 onLongClick, Function0 onFocus, Function0 onBlur, Function0 onDismiss, Function0 onDrag, Function0 onDrop, boolean isAnimated, Function1 onSelect, ActionConfig action, LayoutConfig layout, List items, VariantConfig variant, boolean isBold, int startMargin, int endMargin, int topMargin, int gravity, int maxLines, int ellipsize) {
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.label = label;
      this.hint = hint;
      this.description = description;
      this.icon = icon;
      this.textStyle = textStyle;
      this.style = style;
      this.isSelected = isSelected;
      this.shape = shape;
      this.tint = tint;
      this.alpha = alpha;
      this.border = border;
      this.padding = padding;
      this.isCheckable = isCheckable;
      this.isDismissible = isDismissible;
      this.onClick = onClick;
      this.onChange = onChange;
      this.onShow = onShow;
      this.onHide = onHide;
      this.onLongClick = onLongClick;
      this.onFocus = onFocus;
      this.onBlur = onBlur;
      this.onDismiss = onDismiss;
      this.onDrag = onDrag;
      this.onDrop = onDrop;
      this.isAnimated = isAnimated;
      this.onSelect = onSelect;
      this.action = action;
      this.layout = layout;
      this.items = items;
      this.variant = variant;
      this.isBold = isBold;
      this.startMargin = startMargin;
      this.endMargin = endMargin;
      this.topMargin = topMargin;
      // gravity and ellipsize are narrowed to byte, so values outside -128..127 wrap (200 becomes
      // -56). invoke passes on the full gravity int and the narrowed ellipsize value.
      this.gravity = (byte)gravity;
      this.gravityWord = gravity;
      this.maxLines = maxLines;
      this.ellipsize = (byte)ellipsize;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // A first argument that is not a Composer fails here with ClassCastException before
      // CheckoutPanel is reached.
      Composer composerImpl = (Composer)composer;
      ((Integer)changed).getClass();
      // Only startMargin has bit 0 forced on before conversion, so 6 becomes 7 and 7 stays 7;
      // endMargin, topMargin and gravityWord are converted as stored.
      int startFlags = RecomposeScopeImplKt.updateChangedFlags(startMargin | 1);
      int endFlags = RecomposeScopeImplKt.updateChangedFlags(endMargin);
      int topFlags = RecomposeScopeImplKt.updateChangedFlags(topMargin);
      int gravityFlags = RecomposeScopeImplKt.updateChangedFlags(gravityWord);
      // The four converted ints come right after the composer, and maxLines and ellipsize follow
      // without conversion.
      BuyCryptoContent.CheckoutPanel(isEnabled, isVisible, label, hint, description, icon, textStyle, style, isSelected, shape, tint, alpha, border, padding, isCheckable, isDismissible, onClick, onChange, onShow, onHide, onLongClick, onFocus, onBlur, onDismiss, onDrag, onDrop, isAnimated, onSelect, action, layout, items, variant, isBold, composerImpl, startFlags, endFlags, topFlags, gravityFlags, maxLines, ellipsize);
      // Once CheckoutPanel returns normally, the caller gets Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}

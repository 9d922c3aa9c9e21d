/*
 * Holds the arguments of one text-rendering call and replays them into NoOpCallback.render each
 * time it is invoked with a composer.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

public final class ComposableInvoker2 implements Function2 {
   public final AnnotatedString $text;
   public final Modifier modifier;
   public final TextStyle $style;
   public final Function1 onChange;
   public final byte overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final boolean enabled;
   public final Map inlineContent;
   public final int $$changed;
   public final int $$default;

   /**
    * overflow is narrowed to a byte, which keeps only its low 8 bits. enabled becomes true for any
    * non-zero int; for example, 5 is stored as true.
    */
   public ComposableInvoker2(AnnotatedString text, Modifier modifier, TextStyle textStyle, Function1 function1, int overflow, boolean softWrap, int maxLines, int enabled, Map map, int changed, int defaults) {
      this.$text = text;
      this.modifier = modifier;
      this.$style = textStyle;
      this.onChange = function1;
      this.overflow = (byte) overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.enabled = enabled != 0;
      this.inlineContent = map;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      // $$changed gets bit 0 set before going through AppUtils.reverseBitPairs. $$default, one bit
      // a parameter, is passed as it is.
      int changedFlags = AppUtils.reverseBitPairs(this.$$changed | 1);
      int defaultFlags = this.$$default;
      // The boolean goes back as 1 or 0, so the callee sees 1 where 5 was passed in. The second
      // argument of invoke is not used.
      NoOpCallback.render(this.$text, this.modifier, this.$style, this.onChange, this.overflow, this.softWrap, this.maxLines, this.enabled ? 1 : 0, this.inlineContent, composer, changedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}

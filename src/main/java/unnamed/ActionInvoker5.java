/*
 * Stores every argument of one TextComponent.render call and, when invoked with a Composer, makes
 * that call again with the stored values. Only the Composer comes from the invocation. The
 * incoming second argument is ignored, and both change masks are rebuilt from the stored ones
 * through AppUtils.reverseBitPairs.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

public final class ActionInvoker5 implements Function2 {
   public final AnnotatedString session;
   public final Modifier config;
   public final long valueA;
   public final long valueB;
   public final long valueC;
   public final TextAlign defaults;
   public final long valueD;
   public final byte flags;
   public final boolean flag;
   public final int count;
   public final boolean flagLast;
   public final Map map;
   public final Function1 transform;
   public final TextStyle style;
   public final int changed;
   public final int changed1;
   public final int defaultBits;

   public ActionInvoker5(AnnotatedString session, Modifier config, long valueA, long valueB, long valueC, TextAlign defaults, long valueD, int flags, boolean flag, int count, int flagLastBits, Map map, Function1 transform, TextStyle style, int changed, int changed1, int defaultBits) {
      this.session = session;
      this.config = config;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.defaults = defaults;
      this.valueD = valueD;
      // Only the low 8 bits of flags are kept, so a value such as 0x1FF is stored as the byte -1.
      this.flags = (byte)flags;
      this.flag = flag;
      this.count = count;
      // Any nonzero flagLastBits becomes true, and invoke passes it back as 1, so an input of 4
      // reaches render as 1.
      this.flagLast = flagLastBits != 0;
      this.map = map;
      this.transform = transform;
      this.style = style;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg is never read; the masks stored at construction drive the call instead.
      Composer composer = (Composer)composerArg;
      // Bit 0 of changed is forced on before the transform, while changed1 on the next line is
      // transformed without that bit.
      int realChanged = AppUtils.reverseBitPairs(this.changed | 1);
      int realChanged1 = AppUtils.reverseBitPairs(this.changed1);
      TextComponent.render(this.session, this.config, this.valueA, this.valueB, this.valueC, this.defaults, this.valueD, this.flags, this.flag, this.count, this.flagLast ? 1 : 0, this.map, this.transform, this.style, composer, realChanged, realChanged1, this.defaultBits);
      return Unit.INSTANCE;
   }
}

/*
 * Holds the nine arguments of a Content call and, when invoked with a Composer and an Integer,
 * replays that call with the captured values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Calls Content again with the arguments captured when this lambda was created.
 */
public final class ComposableInvoker4 implements Function2 {
   public final ComposableLambda content;
   public final Modifier modifier;
   public final ComposableLambda leading;
   public final ComposableLambda trailing;
   public final float spacing;
   public final FiatAmountComparator comparator;
   public final LayoutSpec spec;
   public final LayoutStyle style;
   /**
    * Changed mask from the original call; invoke never passes it to Content as is, only after
    * setting bit 0 and running it through AppUtils.reverseBitPairs.
    */
   public final int changed;

   public ComposableInvoker4(ComposableLambda content, Modifier modifier, ComposableLambda leading, ComposableLambda trailing, float spacing, FiatAmountComparator comparator, LayoutSpec spec, LayoutStyle style, int changed) {
      this.content = content;
      this.modifier = modifier;
      this.leading = leading;
      this.trailing = trailing;
      this.spacing = spacing;
      this.comparator = comparator;
      this.spec = spec;
      this.style = style;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The cast throws ClassCastException if the first argument is not a Composer, and the same
      // holds below if the second is not an Integer.
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // Bit 0 is set on the captured changed value before it goes through
      // AppUtils.reverseBitPairs. The result is Content's changed mask.
      int changedFlags = AppUtils.reverseBitPairs(this.changed | 1);
      // Each captured field goes to Content unchanged and in its original order; only the Composer
      // and the derived flags come from this invocation.
      ComposableContentKt.Content(this.content, this.modifier, this.leading, this.trailing, this.spacing, this.comparator, this.spec, this.style, composer, changedFlags);
      // Returns the shared Unit instance, since Function2 needs an Object result.
      return Unit.INSTANCE;
   }
}

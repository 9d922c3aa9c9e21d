/*
 * Captures the arguments of one of two composable calls so Compose can run it later as a Function2
 * taking a Composer and an Integer. Each constructor fixes variant and fills the shared fields.
 * invoke casts those fields back to the types that constructor took and forwards them, with flags
 * derived from changed.
 */
package unnamed;
import kotlin.Function;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One Function2 serves two call shapes, chosen by variant: 0 shows the verdict dialog, anything
 * else calls parseWithBlock.
 */
public final class ActionInvoker4 implements Function2 {
   public final byte variant;
   public final Enum subject;
   public final Object argument;
   public final Function0 callback;
   /**
    * Typed as the common Function so it can hold a Function0 in variant 0 or a Function1 in
    * variant 1. invoke casts it back according to variant.
    */
   public final Function handler;
   /**
    * Narrowed to a short, so any bits above the low 16 of the int passed in are dropped.
    */
   public final short changed;

   public ActionInvoker4(Verdict subject, String argument, Function0 callback, Function0 handler, int changed) {
      this.variant = 0;
      this.subject = subject;
      this.argument = argument;
      this.callback = callback;
      this.handler = handler;
      this.changed = (short) changed;
   }

   /**
    * Handler and callback come in the reverse order from the variant-0 constructor.
    */
   public ActionInvoker4(Pricing subject, Set argument, Function1 handler, Function0 callback, int changed) {
      this.variant = 1;
      this.subject = subject;
      this.argument = argument;
      this.handler = handler;
      this.callback = callback;
      this.changed = (short) changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      byte variant = this.variant;
      short changed = this.changed;
      Function handler = this.handler;
      Object argument = this.argument;
      Enum subject = this.subject;
      // Any variant other than 0 takes the default branch, which assumes the fields came from the
      // Pricing constructor.
      switch (variant) {
      case 0: {
         Verdict verdict = (Verdict) subject;
         String text = (String) argument;
         Function0 onAction = (Function0) handler;
         // The Integer passed as the second argument is only checked for null and is otherwise
         // ignored. The flags come from changed instead.
         Composer composer = (Composer) composerArg;
         ((Integer) flagsArg).getClass();
         // The lowest bit of changed is forced on before the bit-pair reversal.
         int flags = AppUtils.reverseBitPairs(changed | 1);
         // callback is passed before onAction, matching the roles the variant-0 constructor
         // assigned.
         DialogComponents.showVerdictDialog(verdict, text, this.callback, onAction, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Pricing amountHolder = (Pricing) subject;
         Set set = (Set) argument;
         Function1 onChange = (Function1) handler;
         Composer composer = (Composer) composerArg;
         ((Integer) flagsArg).getClass();
         int flags = AppUtils.reverseBitPairs(changed | 1);
         IdParser.parseWithBlock(amountHolder, set, onChange, this.callback, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * Holds up to five objects, a boolean and an int flag word, together with a byte selector that
 * each constructor fixes, and later replays them as one call to a composable function. invoke
 * reads the selector and casts the stored objects back to the parameter types that its target
 * expects. It adds the composer passed in and passes flags derived from the stored value. The
 * fields are final, so every invoke on one instance makes the same call with the same arguments,
 * apart from the composer. Seven targets are reachable: one per case, plus the default.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * One class dispatches to several composables. The selector chooses the target, and the casts in
 * invoke assume the constructor that set that selector.
 */
public final class DispatchingComposable implements Function2 {
   /**
    * Typed constructors set 0, 1, 3, 5 or 6. The values 2 and 4 can come only from the constructor
    * that takes the selector as an argument.
    */
   public final byte selector;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * Passed unchanged in every branch, though its position in the call differs per target. For
    * selector 3, for example, it comes last before the composer.
    */
   public final boolean flag;
   /**
    * The stored flag word. invoke sets bit 0 on it before passing it through reverseBitPairs.
    */
   public final int changed;


   /**
    * Sets selector 0. The fields are assigned in the same order that TimedLongRunner.run takes its
    * arguments in branch 0.
    */
   public DispatchingComposable(TimedLongComputer first, InteractionGuard second, CoroutineScope third, boolean flag, MutableState fourth, ComposableLambda fifth, int changed) {
      selector = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
   }

   /**
    * The caller supplies the selector, so the argument types must match the casts in that branch.
    * Selector 4, for example, expects Strings in first through fourth, or invoke throws
    * ClassCastException.
    */
   public DispatchingComposable(Object first, String second, Object third, Object fourth, boolean flag, ReadOnlyValue fifth, int changed, byte selector) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
      this.fifth = fifth;
      this.changed = changed;
   }

   /**
    * Sets selector 1 for ContextMenuSection.show, and its arguments follow that method's parameter
    * order.
    */
   public DispatchingComposable(String first, boolean flag, ContextMenuColors second, Modifier third, ComposeLambda fourth, Function0 fifth, int changed) {
      selector = 1;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
   }

   /**
    * Sets selector 5. The second argument must hold the List that Screens.ItemsSection receives.
    */
   public DispatchingComposable(String first, List second, boolean flag, Function1 third, Function0 fourth, Function0 fifth, int changed) {
      selector = 5;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
   }

   /**
    * Arguments arrive in a different order from the fields. The default branch reads them back in
    * this constructor's order.
    */
   public DispatchingComposable(TimedLongComputer first, ComposableLambda fifth, InteractionGuard second, Modifier third, boolean flag, ComposableLambda fourth, int changed) {
      selector = 6;
      this.first = first;
      this.fifth = fifth;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.fourth = fourth;
      this.changed = changed;
   }

   /**
    * Sets selector 3. The boolean comes after fifth here, matching where ComposeWindowHelpers.show
    * expects it.
    */
   public DispatchingComposable(PermissionEntry first, PermissionRequester second, Modifier third, Function0 fourth, Function0 fifth, boolean flag, int changed) {
      selector = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flag = flag;
      this.changed = changed;
   }

   /**
    * Always returns Unit.INSTANCE. Every branch casts composerArg to Composer, so any other object
    * there throws ClassCastException before the target runs.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte selector = this.selector;
      // Flags always come from the stored changed value. The changedArg passed to invoke is never
      // read.
      int changed = this.changed;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object fifth = this.fifth;
      Object first = this.first;
      int updatedFlags;
      // Each case reads the locals copied above rather than the fields, and calls exactly one
      // target.
      switch (selector) {
         case 0:
            // Bit 0 is set before reverseBitPairs in every branch. For example, changed = 0 passes
            // 1.
            updatedFlags = AppUtils.reverseBitPairs(changed | 1);
            TimedLongRunner.run((TimedLongComputer)first, (InteractionGuard)second, (CoroutineScope)third, flag, (MutableState)fourth, (ComposableLambda)fifth, (Composer)composerArg, updatedFlags);
            return Unit.INSTANCE;
         case 1:
            updatedFlags = AppUtils.reverseBitPairs(changed | 1);
            ContextMenuSection.show((String)first, flag, (ContextMenuColors)second, (Modifier)third, (ComposeLambda)fourth, (Function0)fifth, (Composer)composerArg, updatedFlags);
            return Unit.INSTANCE;
         case 2:
            updatedFlags = AppUtils.reverseBitPairs(changed | 1);
            // Reached only when the generic constructor was given selector 2. The first field must
            // then be a Modifier and the third a CardKind.
            ChartComposablesKt.TimeAxisChart((Modifier)first, (String)second, (CardKind)third, (List)fourth, flag, (Function1)fifth, (Composer)composerArg, updatedFlags);
            return Unit.INSTANCE;
         case 3:
            updatedFlags = AppUtils.reverseBitPairs(changed | 1);
            ComposeWindowHelpers.show((PermissionEntry)first, (PermissionRequester)second, (Modifier)third, (Function0)fourth, (Function0)fifth, flag, (Composer)composerArg, updatedFlags);
            return Unit.INSTANCE;
         case 4:
            updatedFlags = AppUtils.reverseBitPairs(changed | 1);
            MiscUtils.showDialog((String)first, (String)second, (String)third, (String)fourth, flag, (Function0)fifth, (Composer)composerArg, updatedFlags);
            return Unit.INSTANCE;
         case 5:
            updatedFlags = AppUtils.reverseBitPairs(changed | 1);
            Screens.ItemsSection((String)first, (List)second, flag, (Function1)third, (Function0)fourth, (Function0)fifth, (Composer)composerArg, updatedFlags);
            return Unit.INSTANCE;
         // Handles selector 6, and also any other value not listed above.
         default:
            // A selector outside 0 to 5, such as 7 or -1, also lands here and is read in the
            // selector 6 layout. Its first field must therefore be a TimedLongComputer, or the
            // cast throws.
            updatedFlags = AppUtils.reverseBitPairs(changed | 1);
            BottomSheetHelper.show((TimedLongComputer)first, (ComposableLambda)fifth, (InteractionGuard)second, (Modifier)third, flag, (ComposableLambda)fourth, (Composer)composerArg, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}

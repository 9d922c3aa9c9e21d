/*
 * Implements several Compose content lambdas in one Function2 class, chosen by the kind byte. Each
 * constructor stores four captured objects into arg1 to arg4, in a layout that depends on the
 * kind. invoke casts them back and calls the matching composable with the Composer given as its
 * first argument. Kinds 2 and 7 read the changed flags themselves and may skip their group; the
 * other kinds pass fixed constants through updateChangedFlags.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SwitchLambda2 implements Function2 {
   public final byte kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   /**
    * The two generic constructors place their arguments differently: this one puts third in arg4
    * and fourth in arg2, while the next puts third in arg2 and fourth in arg4. When both the third
    * and fourth arguments are statically typed as Function, overload resolution picks this one, so
    * callers must match the layout that invoke reads for their kind.
    */
   public SwitchLambda2(Object first, Object second, Function third, Function fourth, int flags, byte kind) {
      this.kind = kind;
      this.arg1 = first;
      this.arg3 = second;
      this.arg4 = third;
      this.arg2 = fourth;
   }

   public SwitchLambda2(Object first, Object second, Object third, Function fourth, int flags, byte kind) {
      this.kind = kind;
      this.arg1 = first;
      this.arg3 = second;
      this.arg2 = third;
      this.arg4 = fourth;
   }

   /**
    * Fixes kind 7; the text state goes to arg1 because invoke reads it from there.
    */
   public SwitchLambda2(Function0 onBack, MutableState textState, Function1 onOpen, AnalyticsTracker tracker) {
      this.kind = 7;
      this.arg3 = onBack;
      this.arg1 = textState;
      this.arg2 = onOpen;
      this.arg4 = tracker;
   }

   public SwitchLambda2(StakedPoolUiModel model, ListCellPosition styles, Function0 first, Function0 second, int flags) {
      this.kind = 4;
      this.arg1 = model;
      this.arg2 = styles;
      this.arg3 = first;
      this.arg4 = second;
   }

   public SwitchLambda2(ShelfPair shelfPair, LazyListState intPair, Function1 first, Function1 second) {
      this.kind = 2;
      this.arg1 = shelfPair;
      this.arg3 = intPair;
      this.arg2 = first;
      this.arg4 = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Function0 onClick = null;
      switch (this.kind) {
         case 0: {
            HeaderModel header = (HeaderModel) this.arg1;
            Function0 first = (Function0) this.arg3;
            Function1 second = (Function1) this.arg2;
            Function2 third = (Function2) this.arg4;
            Composer composer = (Composer) composerArg;
            // Kind 0 reads arg3, arg2 and arg4 as zero-, one- and two-argument functions in that
            // order.
            HeaderSections.ActionHeader(header, first, second, third, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
         }
         case 1: {
            HeaderModel header = (HeaderModel) this.arg1;
            String label = (String) this.arg3;
            LabelStyle style = (LabelStyle) this.arg2;
            Function2 content = (Function2) this.arg4;
            Composer composer = (Composer) composerArg;
            HeaderSections.LabeledHeader(header, label, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
         }
         case 2: {
            ShelfPair shelfPair = (ShelfPair) this.arg1;
            LazyListState intPair = (LazyListState) this.arg3;
            Function1 first = (Function1) this.arg2;
            Function1 second = (Function1) this.arg4;
            // changedArg carries the Compose changed bits. (flags & 3) != 2 means the parent
            // reports a possible change, and shouldExecute with the low bit decides between
            // rendering and skipping. Example: flags 2 gives changed false and a low bit of 0, so
            // the group can be skipped.
            int flags = (Integer) changedArg;
            boolean changed = (flags & 3) != 2;
            Composer context = (Composer) composerArg;
            if (context.shouldExecute(changed, flags & 1)) {
               ShelfData shelf = shelfPair.shelf;
               ShelfSelection selection = shelfPair.selection;
               // With no selection, the tabs receive a null key.
               MarketShelves.renderShelfTabs(shelf, selection != null ? selection.key : null, intPair, first, second, context, 0);
            } else {
               context.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            String title = (String) this.arg1;
            Function0 action = (Function0) this.arg3;
            Function2 content = (Function2) this.arg4;
            ComposableSlot slot = (ComposableSlot) this.arg2;
            Composer composer = (Composer) composerArg;
            MarketShelves.renderTitledSection(title, action, content, slot, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 4: {
            StakedPoolUiModel model = (StakedPoolUiModel) this.arg1;
            ListCellPosition styles = (ListCellPosition) this.arg2;
            Function0 first = (Function0) this.arg3;
            Function0 second = (Function0) this.arg4;
            Composer composer = (Composer) composerArg;
            StakedPoolSection.Content(model, styles, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
         }
         case 5: {
            InputState input = (InputState) this.arg1;
            Function0 first = (Function0) this.arg3;
            Function0 second = (Function0) this.arg4;
            Function1 onChange = (Function1) this.arg2;
            Composer composer = (Composer) composerArg;
            PositionEditorSheetKt.PositionEditorSheet(input, first, second, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
         }
         case 6: {
            LoadingState state = (LoadingState) this.arg1;
            Function0 first = (Function0) this.arg3;
            Function0 second = (Function0) this.arg2;
            Function0 third = (Function0) this.arg4;
            Composer composer = (Composer) composerArg;
            LoadingSectionKt.LoadingSection(state, first, second, third, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return Unit.INSTANCE;
         }
         case 7: {
            Function0 onBack = (Function0) this.arg3;
            State textState = (MutableState) this.arg1;
            Function1 onOpen = (Function1) this.arg2;
            AnalyticsTracker tracker = (AnalyticsTracker) this.arg4;
            int flags = (Integer) changedArg;
            boolean changed = (flags & 3) != 2;
            Composer context = (Composer) composerArg;
            if (context.shouldExecute(changed, flags & 1)) {
               // The trailing icon appears only when the text state holds a value.
               ComposableSlot trailingIcon = (String) textState.getValue() == null ? null : IconStyles.leadingIcon;
               String value = (String) textState.getValue();
               if (value == null) {
                  // An empty replace group keeps the group structure the same shape in both
                  // branches; the two distinct keys keep their remembered slots apart.
                  context.startReplaceGroup(2101933637);
                  context.endReplaceGroup();
               } else {
                  context.startReplaceGroup(2101933638);
                  // The click lambda is rebuilt only when the tracker instance, onOpen or the text
                  // changes, or when nothing has been remembered yet (Composer3.EMPTY). Otherwise
                  // the cached lambda is reused across recompositions.
                  boolean invalid = context.changedInstance(tracker) | context.changed(onOpen) | context.changed(value);
                  Object remembered = context.rememberedValue();
                  if (invalid || remembered == Composer3.EMPTY) {
                     remembered = new LambdaDispatcher7(tracker, onOpen, value, (byte) 11);
                     context.updateRememberedValue(remembered);
                  }
                  // onClick stays null when there is no text, so the item has no click action.
                  onClick = (Function0) remembered;
                  context.endReplaceGroup();
               }
               long tint = EllipticCurveNative.uiTransparent;
               Integer iconRes = 2131231108;
               ComposableSingletons$ItemsListSheetKt.ListItemWithActions(IconStyles.modifier, null, onClick, trailingIcon, false, null, null, null, null, false, null, iconRes, onBack,
                     false, false, 0.0F, tint, 0L, 0L, null, context, 6, 12779520, 0, 1921010);
            } else {
               context.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Handles every kind outside 0 to 7, with details in arg1 and config in arg3.
         default: {
            ItemDetails details = (ItemDetails) this.arg1;
            ItemDetailsConfig config = (ItemDetailsConfig) this.arg3;
            Function2 content = (Function2) this.arg4;
            Function1 onSelect = (Function1) this.arg2;
            Composer composer = (Composer) composerArg;
            ComposeHelpers5.renderItemDetails(details, config, content, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(65));
            return Unit.INSTANCE;
         }
      }
   }
}

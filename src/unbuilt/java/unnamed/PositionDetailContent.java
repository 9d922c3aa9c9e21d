/*
 * Composes a column body: a text field, a chain dropdown and a scrolling content list, all fed by
 * a RampSessionViewModel. textState is shared between the text field and the content lambda. The
 * view model's rawInput flow supplies the selected chain and its stateFlow supplies the chain
 * list. Callbacks and the item list are cached in composer slots, each rebuilt only when the
 * inputs it depends on change. Calls to rememberedValue must keep the same order on every
 * composition, because slots are matched by position.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.WindowInsetsKt;

public final class PositionDetailContent implements ComposeLambda {
   public final MutableState textState;
   public final RampSessionViewModel viewModel;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;
   public final ListState listState;
   public final Function1 onItemSelected;


   public PositionDetailContent(MutableState textState, RampSessionViewModel viewModel, boolean primaryFlag, boolean secondaryFlag, ListState listState, Function1 onItemSelected) {
      this.textState = textState;
      this.viewModel = viewModel;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.listState = listState;
      this.onItemSelected = onItemSelected;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The changed bits decide whether work may be skipped: with changed = 16, 16 & 0x11 = 16, so
      // parametersChanged is false and skipFlag is 0, and shouldExecute can then skip.
      boolean parametersChanged = (changed & 0x11) != 16;
      int skipFlag = changed & 1;
      Composer engine = (Composer)composer;
      if (engine.shouldExecute(parametersChanged, skipFlag)) {
         String title = StringResourceLoader.load(engine, 2131953349);
         MutableState textState = this.textState;
         boolean textStateChanged = engine.changed(textState);
         RampSessionViewModel viewModel = this.viewModel;
         boolean textFieldChanged = textStateChanged | engine.changedInstance(viewModel);
         // A slot that still holds Composer's empty marker means first composition, so the value
         // is created whatever the change flags say.
         Object onTextChange = engine.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (textFieldChanged || onTextChange == empty) {
            // The text callback closes over textState and viewModel, which is why a change to
            // either rebuilds it.
            onTextChange = new ListItemBinder(textState, viewModel, (byte)21);
            engine.updateRememberedValue(onTextChange);
         }

         FlexPayloadMapper.showTextField(null, title, textState, (Function1)onTextChange, false, null, false, null, null, engine, 196608, 0, 8145);
         // Both flows are collected as State, so a new emission from either triggers recomposition
         // of this body.
         State selectedChain = SnapshotStateKt.collectAsState(viewModel.rawInput, null, engine, 0, 1);
         State chains = SnapshotStateKt.collectAsState(viewModel.stateFlow, null, engine, 0, 1);
         Context context = (Context)engine.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         String noneLabel = StringResourceLoader.load(engine, 2131951660);
         // The dropdown list is rebuilt only when the collected chain list differs from the one
         // recorded at the last composition.
         boolean chainsChanged = engine.changed((List)chains.getValue());
         Object items = engine.rememberedValue();
         int noSelection = -1;
         if (chainsChanged || items == empty) {
            // A leading item with id -1 and the none label stands for "no chain selected".
            List head = CollectionsKt.listOf(new DropdownItem(-1, noneLabel, null));
            Iterable chainList = (Iterable)chains.getValue();
            ArrayList mapped = new ArrayList<>(IterableSizes.collectionSizeOrDefault(chainList, 10));
            for (CoinNetwork chain : (Iterable<CoinNetwork>)chainList) {
               // Each chain becomes an item whose id is its config kind's ordinal, with the wallet
               // label as its text and the wallet token formatted with the current Context.
               mapped.add(new DropdownItem(chain.getConfig().kind.ordinal(), chain.getWallet().label, TokenFormatter.format(chain.getWallet(), context)));
            }

            // The none item is placed first, ahead of the mapped chains.
            items = Counter2.create(CollectionsKt.plus(head, mapped));
            engine.updateRememberedValue(items);
         }

         ItemsHolder holder = (ItemsHolder)items;
         Chains selected = (Chains)selectedChain.getValue();
         // A null selection maps to -1, the id of the leading none item; otherwise the selected
         // Chains value's ordinal is used.
         Integer selectedIndex = selected != null ? selected.ordinal() : noSelection;
         boolean viewModelChanged = engine.changedInstance(viewModel);
         Object onSelect = engine.rememberedValue();
         if (viewModelChanged || onSelect == empty) {
            // Only the view model is captured, so the selection callback depends on nothing else
            // here.
            onSelect = new SummaryFormatter(viewModel, (byte)22);
            engine.updateRememberedValue(onSelect);
         }

         ChainSelector.show(null, holder, selectedIndex, false, null, (Function1)onSelect, engine, 0, 25);
         // Two nested-scroll layers are applied, one from the remembered host state and one from
         // the interop connection, so the list's scrolling is also passed to both.
         Modifier modifier = NestedScrollModifierKt.nestedScroll(NestedScrollModifierKt.nestedScroll(Modifier.Companion, FieldElementOps2.rememberHostState(engine), null), AppUtils.rememberNestedScrollInteropConnection(engine), null);
         WindowInsetsHolder.Companion insetsCache = WindowInsetsHolder.Companion;
         // Bottom padding is the navigation-bar inset's bottom value plus 16; a 24 inset gives 40,
         // so the last row clears the system bar.
         PaddingValues contentPadding = PaddingModifiers.paddingWithDefaults(0.0F, PaddingModifiers.bottomPadding(WindowInsetsKt.asPaddingValues(SystemInsets.current(engine).navigationBars, engine, 0)) + 16.0F, 7);
         boolean primaryFlag = this.primaryFlag;
         boolean primaryChanged = engine.changed(primaryFlag);
         boolean secondaryFlag = this.secondaryFlag;
         // Each value the content lambda captures takes part in the change check, and a change to
         // any one of them rebuilds it.
         boolean flagsChanged = primaryChanged | engine.changed(secondaryFlag) | engine.changed(textState);
         ListState listState = this.listState;
         boolean stateChanged = flagsChanged | engine.changedInstance(listState);
         Function1 onItemSelected = this.onItemSelected;
         boolean contentChanged = engine.changed(onItemSelected) | stateChanged;
         Object content = engine.rememberedValue();
         if (contentChanged || content == empty) {
            // The lambda gets both flags, the list state, textState and the selection callback, so
            // the rendered list reflects the same text typed above.
            StateContentLambda2 lambda = new StateContentLambda2(primaryFlag, secondaryFlag, listState, textState, onItemSelected, (byte)1);
            engine.updateRememberedValue(lambda);
            content = lambda;
         }

         CandidateUtils.render(modifier, null, contentPadding, null, null, null, false, null, (Function1)content, engine, 0, 506);
      } else {
         // When skipping, the composer moves past this group and keeps its earlier output.
         engine.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

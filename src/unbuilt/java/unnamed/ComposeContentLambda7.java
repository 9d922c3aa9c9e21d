/*
 * Renders one of ten Compose content blocks, chosen by the byte variant, and each one reads the
 * shared State. Variants 0 to 3 and 6 emit layout nodes by hand. For each node they compute a
 * measure policy, key hash, composition locals and materialized modifier, start a reusable node,
 * apply the node setters, emit children, and close the node with endNode. Variants 4, 5 and the
 * default hand off to one helper composable each. Variants 7 and 8 forward all three raw arguments
 * to functions on other screens. Every variant except 7 and 8 first checks the changed bits and
 * skips its group when allowed.
 */
package unnamed;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsComposableKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.State;

public final class ComposeContentLambda7 implements Function3 {
   /**
    * Picks the branch in invoke. Values 7 and 8 forward to other screens, and any value above 8
    * falls to the default branch, which draws placeholder lines.
    */
   public final byte variant;
   /**
    * Read in every branch with a variant-specific cast: variant 3 treats its value as a Boolean,
    * while variant 6 and the default treat it as a Number. The State handed in must therefore hold
    * the type its variant expects.
    */
   public final State state;

   public ComposeContentLambda7(State state, byte variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      // Locals shared by the hand-built branches: the empty modifier chain, the column
      // arrangement, and the factory that builds a fresh UI node when the composer is inserting.
      Modifier modifier = Modifier.Companion;
      Arrangement2 topArrangement = AlignmentCenter.c;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      State state = this.state;
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // Keeps bits 0 and 4 of changed. The result equals 16 only when bit 4 is set and bit 0 is
         // clear. For example, changed 16 gives false, while 17 or 0 give true.
         boolean shouldCompose = (changed & 17) != 16;
         ComposerImpl impl = (ComposerImpl) composer;
         // shouldExecute decides from that flag and bit 0. When it refuses, skipToGroupEnd keeps
         // the output of the previous composition for this whole group.
         if (!impl.shouldExecute(shouldCompose, changed & 1)) {
            impl.skipToGroupEnd();
         } else {
            // The outer column fills the full width and is padded by 16.
            Modifier paddedModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F);
            MeasurePolicy columnPolicy = RememberHelper.rememberPair(topArrangement, Alignment.Companion.getStart(), impl, 0);
            // The composer's long key hash is folded to an int, which is later boxed and passed to
            // the key hash setter.
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, paddedModifier);
            // startReusableNode must be matched by an endNode. While the composer is inserting, a
            // node is built with the factory; on later passes the existing node is reused.
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            // The setters run in a fixed order: measure policy, locals, key hash, reconcile, then
            // modifier. Variants 1, 2, 3 and 6 repeat this order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(impl, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(impl, boxedKeyHash, setKeyHash);
            NodeUpdater.reconcile(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(impl, materialized, setModifier);
            Modifier headerPadding = PaddingModifiers.padding(modifier, 0.0F, 4.0F, 1);
            ComposeFieldUtils.LabeledRow(79.0F, state, headerPadding, 24.0F, 0L, 0L, impl, 3462, 48);
            Modifier rowPadding = PaddingModifiers.padding(modifier, 0.0F, 4.0F, 1);
            // Children of the inner row are spaced 8 apart and aligned to the top.
            Arrangement.HorizontalOrVertical rowArrangement = PaddingModifiers.spacedBy(8.0F);
            // The inner row is a separate node opened inside the still-open column. It therefore
            // repeats the policy, key hash, locals and modifier steps for itself.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), impl, 6);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowPadding);
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            // The setter functions fetched for the column are reused here, because they are the
            // same companion setters; only the values passed to them differ.
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(impl, rowLocalMap, setLocalMap);
            NodeUpdater.set(impl, Integer.valueOf(rowKeyHash), setKeyHash);
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, rowMaterialized, setModifier);
            // Two identical labeled entries are placed inside the row, one after the other.
            ComposeFieldUtils.LabeledRow(47.0F, state, null, 0.0F, 0L, 0L, impl, 6, 60);
            ComposeFieldUtils.LabeledRow(47.0F, state, null, 0.0F, 0L, 0L, impl, 6, 60);
            // The first endNode closes the row and the second closes the column. Dropping or
            // reordering either one leaves the node tree unbalanced.
            impl.endNode();
            impl.endNode();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         boolean shouldCompose = (changed & 17) != 16;
         ComposerImpl impl = (ComposerImpl) composer;
         if (!impl.shouldExecute(shouldCompose, changed & 1)) {
            impl.skipToGroupEnd();
         } else {
            // An unpadded column aligned to the start, holding four titled entries.
            MeasurePolicy columnPolicy = RememberHelper.rememberPair(topArrangement, Alignment.Companion.getStart(), impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Each entry takes its title and subtitle from a pair of string resource ids read on
            // every composition.
            String title = UtilHelpers.stringResource(impl, 2131953184);
            String subtitle = UtilHelpers.stringResource(impl, 2131953186);
            // Only this first entry passes CommonHelpers.defaultCache, with flag values 24960 and
            // 0. The later entries pass null with 384 and 16.
            SettingsComponents.renderTitledDialog(title, subtitle, 35.0F, state, CommonHelpers.defaultCache, impl, 24960, 0);
            fin.b(null, impl, 1);
            // Both slot lambdas are created through rememberComposableLambda with fixed integer keys. Those keys must
            // stay the same across recompositions so the lambdas are matched to their slots.
            gkn.d(ComposableLambdaKt.rememberComposableLambda(679280471, true, new UpdateScopeBlock(state, (byte) 1), impl, 54), ComposableLambdaKt.rememberComposableLambda(-964668298, true, new UpdateScopeBlock(state, (byte) 2), impl, 54), null, null, null, impl, 54, 60);
            fin.b(null, impl, 1);
            title = UtilHelpers.stringResource(impl, 2131953021);
            subtitle = UtilHelpers.stringResource(impl, 2131953022);
            SettingsComponents.renderTitledDialog(title, subtitle, 88.0F, state, null, impl, 384, 16);
            fin.b(null, impl, 1);
            title = UtilHelpers.stringResource(impl, 2131952968);
            subtitle = UtilHelpers.stringResource(impl, 2131952969);
            SettingsComponents.renderTitledDialog(title, subtitle, 88.0F, state, null, impl, 384, 16);
            fin.b(null, impl, 1);
            title = UtilHelpers.stringResource(impl, 2131952976);
            subtitle = UtilHelpers.stringResource(impl, 2131952978);
            SettingsComponents.renderTitledDialog(title, subtitle, 53.0F, state, null, impl, 384, 16);
            // Closes the column, so the four titled entries and the items between them are its
            // children.
            impl.endNode();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         boolean shouldCompose = (changed & 17) != 16;
         ComposerImpl impl = (ComposerImpl) composer;
         if (!impl.shouldExecute(shouldCompose, changed & 1)) {
            impl.skipToGroupEnd();
         } else {
            // Same column shape as variant 1, but holding three titled entries.
            MeasurePolicy columnPolicy = RememberHelper.rememberPair(topArrangement, Alignment.Companion.getStart(), impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = UtilHelpers.stringResource(impl, 2131953198);
            String subtitle = UtilHelpers.stringResource(impl, 2131953199);
            SettingsComponents.renderTitledDialog(title, subtitle, 53.0F, state, null, impl, 384, 16);
            fin.b(null, impl, 1);
            title = UtilHelpers.stringResource(impl, 2131953033);
            subtitle = UtilHelpers.stringResource(impl, 2131953034);
            SettingsComponents.renderTitledDialog(title, subtitle, 53.0F, state, null, impl, 384, 16);
            fin.b(null, impl, 1);
            title = UtilHelpers.stringResource(impl, 2131952976);
            subtitle = UtilHelpers.stringResource(impl, 2131952978);
            SettingsComponents.renderTitledDialog(title, subtitle, 97.0F, state, null, impl, 384, 16);
            // Closes the column opened above.
            impl.endNode();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         boolean shouldCompose = (changed & 17) != 16;
         ComposerImpl impl = (ComposerImpl) composer;
         if (!impl.shouldExecute(shouldCompose, changed & 1)) {
            impl.skipToGroupEnd();
         } else {
            // A box that centers its content. The false argument means the box's minimum
            // constraints are not passed down to its children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Uppercasing with Locale.ROOT gives the same label in every device language. For
            // example, it avoids the Turkish dotted capital for i.
            String label = UtilHelpers.stringResource(impl, 2131952525).toUpperCase(Locale.ROOT);
            // The same Boolean State decides both this caption's modifier and whether the icon
            // below is drawn.
            IconWidgets.captionText(label, ((Boolean) state.getValue()).booleanValue() ? AlignmentCenter.f(modifier, 0.0F) : modifier, 0L, 0, null, impl, 0, 28);
            // Each branch opens a replace group with its own key, including the empty branch.
            // Flipping the flag then swaps whole groups instead of matching the icon's slots
            // against nothing.
            if ((Boolean) state.getValue()) {
               impl.startReplaceGroup(196227616);
               // The icon is sized to 16.
               ClientFactory.renderIcon(6, 2, 0L, impl, SizeModifiers.size(modifier, 16.0F));
               impl.endReplaceGroup();
            } else {
               impl.startReplaceGroup(196338131);
               impl.endReplaceGroup();
            }

            impl.endNode();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         boolean shouldCompose = (changed & 17) != 16;
         ComposerImpl impl = (ComposerImpl) composer;
         if (!impl.shouldExecute(shouldCompose, changed & 1)) {
            impl.skipToGroupEnd();
         } else {
            // Apart from the skip check, this branch is one call that passes the State.
            ComposeFieldUtils.ListItemIcon(state, impl, 0);
         }

         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         boolean shouldCompose = (changed & 17) != 16;
         ComposerImpl impl = (ComposerImpl) composer;
         if (!impl.shouldExecute(shouldCompose, changed & 1)) {
            impl.skipToGroupEnd();
         } else {
            // Two remembered composable lambdas, each with its own fixed key, wrap
            // UpdateScopeBlock variants 10 and 11. They fill the content and actions slots of
            // Surface.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-992149980, true, new UpdateScopeBlock(state, (byte) 10), impl, 54);
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-1771863000, true, new UpdateScopeBlock(state, (byte) 11), impl, 54);
            TradeOrderUtils.Surface(null, content, y0o.j, y0o.k, actions, null, 76.0F, null, impl, 221616, 329);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         ColumnScope columnScope = (ColumnScope) scope;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // When bits 1 and 2 are both clear, the caller said nothing about the scope, so the
         // composer is asked. The answer is 4 if the scope changed and 2 if it is the same.
         if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
         }

         // Mask 19 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4 are set
         // and bit 0 is clear. For example, changed 18 gives false, while 20, where the scope
         // changed, masks to 16 and gives true.
         boolean shouldCompose = (changed & 19) != 18;
         ComposerImpl impl = (ComposerImpl) composer;
         if (!impl.shouldExecute(shouldCompose, changed & 1)) {
            impl.skipToGroupEnd();
         } else {
            Modifier companion = Modifier.Companion;
            // The column takes the parent column's remaining height through weight 1 with fill. It
            // scrolls vertically from a remembered state that starts at offset 0.
            Modifier scrollable = ScrollKt.verticalScroll(columnScope.weight(companion, 1.0F, true), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false);
            Modifier background = LayoutModifiers.f(scrollable, BaseValue.i(impl), null);
            // Children of this column are centered horizontally.
            MeasurePolicy columnPolicy = RememberHelper.rememberPair(topArrangement, Alignment.Companion.getCenterHorizontally(), impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, background);
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The State is read as a Number and turned into a float, once here for the progress
            // indicator and again for the slider modifier below.
            ZipFieldComposeUtils.drawProgressIndicator(((Number) state.getValue()).floatValue(), impl, 0);
            // endNode closes the scrolling column right after the indicator. Everything vjo.f
            // emits below is therefore a sibling of the column, not a child of it.
            impl.endNode();
            LoaderState sliderState = LoaderState.Slider;
            Modifier sliderModifier = g5o.d(((Number) state.getValue()).floatValue(), 0.0F, 6, 126, 0L, 0L, impl, companion);
            String title = UtilHelpers.stringResource(impl, 2131951897);
            String subtitle = UtilHelpers.stringResource(impl, 2131953585);
            String buttonText = UtilHelpers.stringResource(impl, 2131953658);
            // Remembered callbacks are created once and cached in the composition
            Object firstAction = impl.rememberedValue();
            // The sentinel marks a remembered slot that has not yet been written, so each provider
            // is created once and then reused.
            Object emptySlot = SentinelHolder.unsetSentinel;
            if (firstAction == emptySlot) {
               firstAction = new LazyServiceProvider((byte) 17);
               impl.updateRememberedValue(firstAction);
            }

            Function0 onClick = (Function0) firstAction;
            // Each rememberedValue call moves on to the next slot, so the two cached callbacks are
            // told apart only by their order. Adding another remember between them would hand back
            // the wrong object.
            Object secondAction = impl.rememberedValue();
            if (secondAction == emptySlot) {
               secondAction = new LazyServiceProvider((byte) 18);
               impl.updateRememberedValue(secondAction);
            }

            // onClick and the second cached provider go into different parameter positions.
            // Swapping the two remember blocks would also swap which argument receives which
            // provider.
            vjo.f(sliderState, title, sliderModifier, subtitle, null, null, buttonText, false, 0L, 0L, onClick, null, null, (Function0) secondAction, impl, 12582918, 3078, 6960);
         }

         return Unit.INSTANCE;
      }
      case 7:
         // Variants 7 and 8 do no skip check of their own. They pass the State and all three raw
         // arguments to functions on the staking rewards and transaction details screens, casting
         // the scope to the type each one expects.
         return StakingRewardsHistoryComposableKt.g(state, (LayoutScope) scope, (Composer) composerArg, (Integer) changedArg);
      case 8:
         return TxDetailsComposableKt.h(state, (ComposeScope) scope, (Composer) composerArg, (Integer) changedArg);
      default: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         boolean shouldCompose = (changed & 17) != 16;
         ComposerImpl impl = (ComposerImpl) composer;
         if (!impl.shouldExecute(shouldCompose, changed & 1)) {
            impl.skipToGroupEnd();
         } else {
            // Any variant above 8 lands here and draws placeholder lines, passing the State's
            // value as a float.
            Gf2mUtils.drawPlaceholderLines(null, ((Number) state.getValue()).floatValue(), impl, 0);
         }

         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * Compose UI for a transaction item. DetailsSheet shows a modal sheet whose content lambda is
 * built from the item. RewardItemCard lays out a top bar, the from and to amounts, an icon badge,
 * a status card and, when links exist, a flow row of links. ExplorerLink wraps a link in
 * ContentBox with copy and open actions. All five functions follow the same Compose protocol: open
 * a restart group, fold parameter change checks into a $dirty mask, skip the body when nothing
 * changed, close every emitted node in nesting order, and register a lambda that re-invokes the
 * function with the same arguments.
 */
package unnamed;

import android.content.Context;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class ComposeComponents2 {
   // Sample link built at class load; the instance is not kept.
   static {
      new ActivityExplorerLink(Blockchain.eth, "9b7c3e52a1", "https://etherscan.io/tx/0x9b7c3e52a1");
   }

   /**
    * The caller's modifier is chained with then after the built-in clip to
    * RoundedCornerShapes.allCorners(18) and the theme background, so it applies after them. The
    * content runs inside a row node with vertically centered children.
    */
   public static final void ContentBox(Modifier modifier, ComposableLambda content, Composer composer, int $changed, int $default) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(2028901160);
      // Bit 0 of $default means the caller omitted modifier. Slot 0 (bits 1 to 3) then records 6,
      // which counts as unchanged; otherwise it records 4 when modifier changed and 2 when it
      // equals the previous value.
      int defaultModifier = $default & 1;
      int $dirty;
      if (defaultModifier != 0) {
         $dirty = $changed | 6;
      } else if (composerImpl.changed(modifier)) {
         $dirty = $changed | 4;
      } else {
         $dirty = $changed | 2;
      }

      // Mask 19 keeps the force bit and the low bit of both slots, and 18 means both parameters
      // are unchanged. Content's bits come only from the caller. For example, ExplorerLink passes
      // 48, so an unchanged modifier gives 50, 50 & 19 = 18, and the body is skipped. With
      // $changed 0 the body always runs.
      if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // An omitted modifier is replaced only here; the restart lambda still receives $default,
         // so the next call applies the default again.
         if (defaultModifier != 0) {
            modifier = modifierCompanion;
         }

         AppColors colors = (AppColors) composerImpl.consume(ThemeDefaults.defaultStyle);
         Modifier clipped = ModifierUtilsKt.clip(SizeKt.e(modifierCompanion, 36.0F), RoundedCornerShapes.allCorners(18.0F));
         Modifier boxModifier = PaddingKt.k(BackgroundKt.d(clipped, colors.backgroundColors.content(), RectangleShapes.RECTANGLE).then(modifier), 16.0F, 0.0F, 2);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.a, Alignment.Companion.getCenterVertically(), composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         // A new layout node is created while inserting; otherwise the existing one is reused. The
         // measure policy, locals and key hash are set before the modifier. The node stays open
         // until endNode, so nodes the content emits become its children.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.reconcile(composerImpl);
         ComposeNodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         content.invoke(RowScopeInstance.a, composerImpl, 54);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart is needed. Otherwise the registered lambda
      // re-invokes ContentBox with the original arguments and masks.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda2(modifier, content, $changed, $default));
      }

   }

   /**
    * Builds the full card for one item. onLongClick goes to the top bar, onClick to the link row,
    * and the status picks the card's title resource and color.
    */
   public static final void RewardItemCard(TransactionDetailsContent item, Function1 onClick, Function0 onLongClick, Composer composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(907899707);
      int $dirty;
      // item is always compared by instance. onClick and onLongClick are compared only when the
      // caller left their slots (bits 4 to 6 and 7 to 9) at 0.
      if (composerImpl.changedInstance(item)) {
         $dirty = $changed | 4;
      } else {
         $dirty = $changed | 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composerImpl.changedInstance(onLongClick) ? 256 : 128;
      }

      // Mask 147 keeps the force bit and the low bit of all three slots, and 146 is the value when
      // item, onClick and onLongClick are all unchanged.
      if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         AppColors colors = (AppColors) composerImpl.consume(ThemeDefaults.defaultStyle);
         TransactionStatus status = item.status;
         AmountPair amounts = item.amounts;
         Pair pair;
         // The status ordinal picks a string resource and a theme color: 0 uses the secondary text
         // color, 1 the success color and 2 the error color. Any other ordinal goes to
         // Unreachable.noWhenBranchMatched.
         switch (status.ordinal()) {
            case 0:
               pair = TuplesKt.to(Integer.valueOf(2131953532), new Color(colors.textColors.secondary()));
               break;
            case 1:
               pair = TuplesKt.to(Integer.valueOf(2131952031), new Color(colors.statusColors.success()));
               break;
            case 2:
               pair = TuplesKt.to(Integer.valueOf(2131952081), new Color(colors.statusColors.error()));
               break;
            default:
               Unreachable.noWhenBranchMatched();
               return;
         }

         // Both halves of the pair feed StatusHeaderLambda for the status card further down.
         int titleRes = ((Number)pair.getFirst()).intValue();
         long statusColor = ((Color)pair.getSecond()).a;
         Alignment.Horizontal start = Alignment.Companion.getStart();
         // Outermost column node. It stays open until the last endNode, so everything below
         // becomes its children.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, start, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.set(composerImpl, columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.reconcile(composerImpl);
         ComposeNodeUpdater.set(composerImpl, columnModifier, ComposeUiNode.Companion.getSetModifier());
         // $dirty << 12 & 0x380000 moves onLongClick's slot (bits 7 to 9) to bits 19 to 21. That
         // is the slot of topBar's seventh argument, where onLongClick is passed, so topBar
         // receives the same change state for it.
         JsonItemsKt.topBar(StringResourceHelper.stringResource(composerImpl, 2131953534), null, null, null, null, 2131231108, onLongClick, null, 0.0F, null, Color.f, 0L, 0L, null, composerImpl, $dirty << 12 & 0x380000, 6, 15262);
         // Second column, spaced by 8. It holds the box, the status card and the optional links,
         // and is closed by the first of the two final endNode calls.
         Modifier contentModifier = PaddingKt.m(modifierCompanion, 16.0F, 0.0F, 16.0F, 24.0F, 2);
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(8.0F), start, composerImpl, 6);
         int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.set(composerImpl, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         CompositeKeyHelper.setCompositeKeyHash(contentKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
         ComposeNodeUpdater.set(composerImpl, contentMaterialized, ComposeUiNode.Companion.getSetModifier());
         Alignment topStart = Alignment.Companion.getTopStart();
         // Box node with top-start alignment. It holds the amounts column and the badge.
         BoxMeasurePolicy boxPolicy = RowMeasurePolicy.measurePolicy(topStart, false);
         int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         CompositeKeyHelper.setCompositeKeyHash(boxKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
         ComposeNodeUpdater.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
         MeasurePolicy amountsPolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(8.0F), start, composerImpl, 6);
         int amountsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap amountsLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier amountsModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.set(composerImpl, amountsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, amountsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         CompositeKeyHelper.setCompositeKeyHash(amountsKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
         ComposeNodeUpdater.set(composerImpl, amountsModifier, ComposeUiNode.Companion.getSetModifier());
         // Each row pairs an AmountSide from item.amounts with the matching value string from
         // item.
         ValueRow(StringResourceHelper.stringResource(composerImpl, 2131953536), (AmountSide)amounts.from, item.fromValue, composerImpl, 0);
         ValueRow(StringResourceHelper.stringResource(composerImpl, 2131953535), (AmountSide)amounts.to, item.toValue, composerImpl, 0);
         // Closes the amounts column, so the badge that follows is its sibling inside the box.
         composerImpl.endNode();
         Alignment bottomEnd = Alignment.Companion.getBottomEnd();
         // The badge is aligned to the box's bottom end, with the theme's primary background in
         // RoundedCornerShapes.DEFAULT_CORNERS.
         Modifier badgeModifier = PaddingKt.i(BackgroundKt.d(PaddingKt.m(BoxScopeHolder.INSTANCE.align(modifierCompanion, bottomEnd), 0.0F, 0.0F, 24.0F, 0.0F, 11), colors.backgroundColors.primary(), RoundedCornerShapes.DEFAULT_CORNERS), 4.0F);
         BoxMeasurePolicy badgePolicy = RowMeasurePolicy.measurePolicy(topStart, false);
         int badgeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.set(composerImpl, badgePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, badgeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         CompositeKeyHelper.setCompositeKeyHash(badgeKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
         ComposeNodeUpdater.set(composerImpl, badgeMaterialized, ComposeUiNode.Companion.getSetModifier());
         Painter painter = PainterResources.painterResource(2131231060, composerImpl, 0);
         ButtonColorScheme buttonColors = colors.buttonColors;
         IconBadge.draw(painter, null, 40.0F, 0.0F, buttonColors.container, buttonColors.content, composerImpl, 392, 10);
         // The first endNode closes the badge, and the second closes the box, returning to the
         // second column.
         composerImpl.endNode();
         composerImpl.endNode();
         // The status card's content lambda receives the title resource, the status color and the
         // item.
         CardSurface.card(null, null, 0L, null, null, PaddingKt.a(0.0F, 0.0F, 3), null, ComposableLambdaKt.rememberComposableLambda(1211417599, true, new StatusHeaderLambda(titleRes, statusColor, item), composerImpl, 54), composerImpl, 12779520, 95);
         // Distinct replace-group keys let the composer tell the two branches apart when links
         // appear or disappear. With both links null an empty group is still opened and closed, so
         // both branches leave a group in the slot table.
         if (item.sourceLink == null && item.targetLink == null) {
            composerImpl.startReplaceGroup(-310118573);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-311231411);
            Modifier linksModifier = PaddingKt.m(SizeKt.d(modifierCompanion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Centered flow row of links, spaced by 8 in both directions, whose content lambda
            // gets the item, onClick and the theme colors.
            FlowRowLayout.flowRow(linksModifier, PaddingModifiers.spacedBy(8.0F, centerHorizontally), PaddingModifiers.spacedBy(8.0F), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-169048241, true, new DetailsContentLambda(item, onClick, colors, (byte)1), composerImpl, 54), composerImpl, 1573302);
            composerImpl.endReplaceGroup();
         }

         // Closes the second column, then the outermost one.
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeSwitchLambda2(item, onClick, onLongClick, $changed, (byte)8));
      }

   }

   /**
    * Shows the item in a modal sheet. onDismiss goes to the remembered sheet state, and the
    * content lambda captures the item, the local Context and that sheet state.
    */
   public static final void DetailsSheet(TransactionDetailsContent item, Function0 onDismiss, Composer composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(57495010);
      // Unlike RewardItemCard, both parameters are always compared whatever $changed holds, and
      // the caller's bits are ORed in.
      int $dirty = (composerImpl.changedInstance(item) ? 4 : 2) | $changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
      if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         // $dirty >> 3 & 14 moves onDismiss's slot (bits 4 to 6) into slot 0, matching its place
         // as the first argument of rememberSheetState.
         SheetState sheetState = SheetStateFactory.rememberSheetState(onDismiss, composerImpl, $dirty >> 3 & 14);
         Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         ModalSheet.show(sheetState, null, false, ComposableLambdaKt.rememberComposableLambda(-331271188, true, new DetailsContentLambda(item, context, sheetState, (byte)0), composerImpl, 54), composerImpl, 3080);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeSheetLambda(item, onDismiss, $changed, (byte)1));
      }

   }

   /**
    * One row clipped to RoundedCornerShapes.allCorners(16) on the theme's content background, with
    * the side's icon followed by a column of label over value.
    */
   public static final void ValueRow(String label, AmountSide side, String value, Composer composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1353728342);
      int $dirty;
      // Slots are label 0, side 1 and value 2, each compared by equality regardless of $changed.
      if (composerImpl.changed(label)) {
         $dirty = $changed | 4;
      } else {
         $dirty = $changed | 2;
      }

      $dirty |= composerImpl.changed(side) ? 32 : 16;
      $dirty |= composerImpl.changed(value) ? 256 : 128;

      if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier clipped = ModifierUtilsKt.clip(SizeKt.d(modifierCompanion, 1.0F), RoundedCornerShapes.allCorners(16.0F));
         ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
         Modifier rowModifier = PaddingKt.l(BackgroundKt.d(clipped, ((AppColors) composerImpl.consume(themeKey)).backgroundColors.content(), RectangleShapes.RECTANGLE), 16.0F, 12.0F, 16.0F, 10.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composerImpl, 54);
         int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.set(composerImpl, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.reconcile(composerImpl);
         ComposeNodeUpdater.set(composerImpl, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
         // $dirty >> 3 & 14 hands side's change bits to icon's first slot, and OR 48 marks the
         // constant 44 in its second slot as static.
         ContentHelpers.icon(side, 44.0F, 0.0F, composerImpl, $dirty >> 3 & 14 | 48, 4);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.getStart(), composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         CompositeKeyHelper.setCompositeKeyHash(columnKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
         ComposeNodeUpdater.set(composerImpl, columnModifier, ComposeUiNode.Companion.getSetModifier());
         ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
         TextStyle labelStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).label1;
         // $dirty & 14 keeps only label's slot for text's first argument.
         TextComponent.text(label, null, ((AppColors) composerImpl.consume(themeKey)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, $dirty & 14, 0, 131066);
         TextStyle bodyStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).body1;
         // $dirty >> 6 & 14 shifts value's slot down to slot 0. For example, a changed value puts
         // 256 in $dirty, which becomes 4.
         TextComponent.text(value, null, ((AppColors) composerImpl.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composerImpl, $dirty >> 6 & 14, 24960, 110586);
         // Closes the text column, then the row.
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda9(label, side, value, $changed, (byte)12));
      }

   }

   /**
    * Renders txId and the copy text through LinkTextLambda inside a clickable ContentBox. One
    * remembered action copies part of link.rawValue to the clipboard, and the other passes link to
    * onClick.
    */
   public static final void ExplorerLink(String txId, ActivityExplorerLink link, Function1 onClick, Composer composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1179918217);
      int $dirty = $changed | (composerImpl.changed(txId) ? 4 : 2) | (composerImpl.changedInstance(link) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);

      if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         ClipboardHelper clipboard = EventJson.rememberClipboard(composerImpl);
         String rawValue = link.rawValue;
         // The copy text is what follows the first ':' in rawValue, or the whole string when there
         // is none: "ab:cd" gives "cd" and "abcd" stays "abcd".
         String copyValue = StringsKt.substringAfter(rawValue, ':', rawValue);
         // The non-short-circuit | runs both change checks on every composition, so the composer
         // reads the same slots each time.
         boolean copyChanged = composerImpl.changedInstance(clipboard) | composerImpl.changed(copyValue);
         Object copyAction = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The copy action is rebuilt only when the clipboard helper or the copy text changed, or
         // on first composition when the slot is still empty. Otherwise the stored lambda is
         // reused.
         if (copyChanged || copyAction == empty) {
            copyAction = new ClipboardCopy(clipboard, copyValue, (byte)13);
            composerImpl.updateRememberedValue(copyAction);
         }

         Function0 copyToClipboard = (Function0)copyAction;
         // Reuses onClick's change state from $dirty instead of comparing it again: bits 7 to 9
         // equal 256 (slot value 4) only when onClick differed from the last call.
         boolean onClickChanged = ($dirty & 0x380) == 256;
         boolean openChanged = composerImpl.changedInstance(link) | onClickChanged;
         Object openAction = composerImpl.rememberedValue();
         if (openChanged || openAction == empty) {
            openAction = new LinkClickLambda(onClick, link, (byte)20);
            composerImpl.updateRememberedValue(openAction);
         }

         Function0 openLink = (Function0)openAction;
         // Both remembered actions go to combinedClickable. The 48 marks ContentBox's content
         // lambda as static, so an unchanged modifier lets ContentBox skip.
         ContentBox(ClickModifiers.combinedClickable(Modifier.Companion, null, null, null, copyToClipboard, openLink, 239), ComposableLambdaKt.rememberComposableLambda(579854343, true, new LinkTextLambda(txId, copyValue, (byte)3), composerImpl, 54), composerImpl, 48, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda9(txId, link, onClick, $changed, (byte)11));
      }
   }
}

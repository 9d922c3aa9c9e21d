/*
 * Composable dialogs, sheets, cards and a list, written against the Compose runtime's
 * restart-group protocol. Each show method opens a restart group, folds the caller's changed bits
 * and its own comparisons of the arguments into a dirty mask, and runs its body only when
 * shouldExecute allows; otherwise it skips to the group end. On exit it registers a lambda that
 * calls the method again with the same arguments when the scope is invalidated. The card, banner
 * and button variants fill in fixed strings and forward to showStatusCard, showActionButton or a
 * dropdown menu, remapping their dirty bits to the callee's argument slots. A few static helpers
 * unpack and round rectangles and hash strings.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.geometry.Rect;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * The dirty masks below use three bits per argument slot after a force bit at bit 0, so slot i
 * spans bits 3i+1 to 3i+3. Within a slot, 0b01 means same, 0b10 different, 0b11 static and 0
 * uncertain, so for slot 0 a value of 2 means same and 4 means different.
 */
public abstract class ComposeDialogs {
   public static final int[] sizes = new int[]{13, 15, 14};

   /**
    * Each long packs two ints: the high 32 bits are x and the low 32 bits are y. The second long
    * holds a width and height that are added to the start. For example, (10L<<32)|20 and
    * (30L<<32)|40 give IntRect(10, 20, 40, 60).
    */
   public static final IntRect unpackRect(long minVal, long maxVal) {
      // Casting the masked low half to int keeps its bit pattern, so a low word of 0xFFFFFFFF
      // comes back as a y of -1.
      int startX = (int)(minVal >> 32);
      int startY = (int)(minVal & 4294967295L);
      int endX = (int)(maxVal >> 32);
      int endY = (int)(maxVal & 4294967295L);
      return new IntRect(startX, startY, startX + endX, startY + endY);
   }

   /**
    * Draws a container whose content lambda captures status. Unlike most methods here, it compares
    * status by ordinal even when the caller already supplied bits for slot 0.
    */
   public static final void showDepositState(final DepositState status, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1330332648);
      int dirty = (composerImpl.changed(status.ordinal()) ? 4 : 2) | changed;
      // Mask 3 covers the force bit and the low bit of slot 0. A result of exactly 2 means not
      // forced and status unchanged, the only case that may skip.
      if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // Only DEPOSITING gets a badge; every other state passes null.
         ComposableSlot badge = status == DepositState.DEPOSITING ? StatusSlots.depositingSlot : null;
         // 24624 is 48 plus 24576, marking slot 1 (the StartTop constant) and slot 4 (the
         // remembered lambda) as static.
         ContainerSurface.container(null, SwipeEdgePosition.StartTop, 0.0F, badge, ComposableLambdaKt.rememberComposableLambda(-1312051358, true, new ComposeScreenLambda(status), composerImpl, 54), composerImpl, 24624, 5);
      } else {
         // Reached when nothing changed and no run is forced; the composer keeps the group's
         // previous output.
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when the body read something that can invalidate it.
      // The registered lambda reruns this method with the same status and the caller's original
      // flags.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ComposeScreenLambda(status, changed));
      }

   }

   /**
    * Emits a column layout node by hand and adds one surface row per item. Each row gets a click
    * callback bound to that item and a position computed from the list size and the row index.
    */
   public static final void showItemList(final List items, final Function1 onItemClick, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1120726831);
      int dirty;
      // Only when the caller left slot 0 uncertain (bits 1 and 2 clear) is the list compared here;
      // otherwise the caller's verdict is kept.
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(items) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dirty2 = (changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onItemClick) ? 32 : 16) : dirty;
      // 19 masks the force bit and the low bits of slots 0 and 1. A value of 18 means both
      // arguments are unchanged and nothing forces a run.
      if(composerImpl.shouldExecute((dirty2 & 19) != 18, dirty2 & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier modifier = WindowInsetsModifiers.windowInsetsPadding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), WindowInsetsModifiers.getWindowInsets(composerImpl), 14);
         LazyItemState measurePolicy = LazyItemFactory.rememberPair(Arrangement.CENTER, Alignment.Companion.getStart(), composerImpl, 0);
         // The key hash, the current composition locals and the materialized modifier are gathered
         // before the node opens, then pushed into it by the setters that follow.
         int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap previous = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         // Pairs with the endNode after the loop. Inside it, a node is created during first
         // insertion and the existing node is reused on recomposition.
         composerImpl.startReusableNode();
         if(composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.setValueIfChanged(composerImpl, previous, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.setValueIfChanged(composerImpl, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.setUnitValue(composerImpl);
         // Applies the materialized modifier and opens the keyed group for the items
         Iterator iterator = EntropyUtils.keyedIterator(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier(), 1658421610, items);
         // Counts rows from 0 so that each row knows where it sits in the list.
         int index = 0;

         while(iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE. The path ends in
            // a throw here, either from the helper or from throw null.
            if(index < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }

            PerpsDepositListItemUi item = (PerpsDepositListItemUi)element;
            int size = items.size();
            Object surfaceKey = ModalSheet.INSTANCE;
            ListCellPosition position = ListCellPosition.of(size, index);
            // The callback is rebuilt when onItemClick changed or when this item changed. For
            // onItemClick, slot 1 reads 0b10 in bits 4 to 6, so the masked value is 32. The single
            // | keeps changed(item) running on every iteration, so the slots it records stay in
            // step across compositions.
            boolean invalid = (dirty2 & 112) == 32 | composerImpl.changed(item);
            Object onClick = composerImpl.rememberedValue();
            // getEmpty marks a slot with nothing remembered yet, so the first composition always
            // builds and stores a callback.
            if(invalid || onClick == Composer.Companion.getEmpty()) {
               onClick = new ActionRunner2(onItemClick, item, (byte)19);
               composerImpl.updateRememberedValue(onClick);
            }

            // 12582912 sets bits 22 and 23, marking slot 7, the remembered content lambda, as
            // static.
            ModalSheet.surface(null, (Function0)onClick, 0L, position, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1120994153, true, new ComposeLambdaWrapper2(item, (byte)21), composerImpl, 54), composerImpl, 12582912, 117);
            index = nextIndex;
         }

         ComposeErrors.column(composerImpl, false, modifierCompanion, 16.0F, composerImpl);
         // Closes the node opened by startReusableNode, after every row and the trailing column
         // call.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ItemListContent(items, onItemClick, changed, (byte)9));
      }

   }

   /**
    * Lays out a row for one item from three content lambdas; the middle one also receives a status
    * text picked from the item's state ordinal.
    */
   public static final void showItemHeader(PerpsDepositListItemUi item, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-576932771);
      int dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
      if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         int ordinal = item.state.ordinal();
         String stateText;
         // Ordinals 0 and 1 show no status text, 2 and 3 each load a localized string, and any
         // other ordinal throws, so a new state must be handled here before it can reach this row.
         if(ordinal != 0 && ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  throw ComposeErrors.composeError(composerImpl, -381608953, false);
               }

               stateText = LocaleUtils.localizedString(composerImpl, -381604678, 2131952941, composerImpl, false);
            } else {
               stateText = LocaleUtils.localizedString(composerImpl, -381607296, 2131952081, composerImpl, false);
            }
         } else {
            // Opens and closes an empty replaceable group, so this branch still writes a keyed
            // group to the slot table.
            composerImpl.startReplaceableGroup(1055300928);
            composerImpl.endReplaceGroup();
            stateText = null;
         }

         Modifier modifier = PaddingModifiers.paddingHorizontalVertical(Modifier.Companion, 0.0F, 8.0F, 1);
         Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
         CoinTypeMapper.Surface(modifier, ComposableLambdaKt.rememberComposableLambda(1695349914, true, new ComposeLambda15(item, (byte)1), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(1888281115, true, new ItemHeaderLambda((byte)5, item, stateText), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-2020823779, true, new ComposeLambda15(item, (byte)2), composerImpl, 54), null, null, 76.0F, alignment, composerImpl, 113271222, 104);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ComposeLambda15(item, changed));
      }

   }

   /**
    * Shows a dropdown menu whose dismiss action is tied to onDismiss and whose content lambda
    * receives the launch scope, the items and onSelect.
    */
   public static final void showSheet(final List items, final Function1 onSelect, final Function0 onDismiss, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(956137326);
      // All three arguments are compared whatever the caller's bits say, and the results are ORed
      // over them into slots 0, 1 and 2.
      int dirty = (composerImpl.changed(items) ? 4 : 2) | changed | (composerImpl.changedInstance(onSelect) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
      // 147 masks the force bit and the low bit of each of the three slots; 146 means all three
      // are unchanged.
      if(composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // Shifting by 6 moves slot 2 (onDismiss, bits 7 to 9) into slot 0. For a changed
         // onDismiss, 256 >> 6 = 4, and & 14 keeps it as different.
         LaunchGuard launchScope = PositionMappingKt.rememberLaunchScope(onDismiss, composerImpl, dirty >> 6 & 14);
         DropdownMenu.dropdownMenu(launchScope, null, false, ComposableLambdaKt.rememberComposableLambda(1845196708, true, new ContentComposable2(launchScope, items, onSelect, (byte)2), composerImpl, 54), composerImpl, 3080);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ContentLambda4(items, onSelect, onDismiss, changed, (byte)11));
      }

   }

   /**
    * Fills showStatusCard with fixed label and value strings, the danger look and an 84 icon size.
    * Status becomes the subtitle, and both callbacks pass through.
    */
   public static final void showConfirmCard(final ColumnScope shape, final String status, final Function0 onConfirm, final Function0 onDismiss, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(558858668);
      int dirty;
      // Each slot is compared only when the caller left it uncertain, so a caller that already
      // knows the answer saves the comparison.
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(shape) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composerImpl.changed(status) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
      }

      // 1171 covers the force bit and the low bit of slots 0 to 3; 1170 means all four are
      // unchanged.
      if(composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         String label = UtilHelpers.stringResource(composerImpl, 2131953569);
         String value = UtilHelpers.stringResource(composerImpl, 2131953566);
         // Shape stays in slot 0. 196656 is 48 plus 196608, marking danger (slot 1) and iconSize
         // (slot 5) static. dirty << 6 moves status from slot 1 to showStatusCard's slot 3. dirty
         // << 12 moves onConfirm and onDismiss from slots 2 and 3 to slots 6 and 7. Label and
         // value stay uncertain, so the callee compares them itself.
         int shifted = dirty << 12;
         showStatusCard(shape, true, label, status, value, 84.0F, onConfirm, onDismiss, composerImpl, dirty & 14 | 196656 | dirty << 6 & 7168 | 3670016 & shifted | shifted & 29360128);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DialogLambda(shape, status, onConfirm, onDismiss, changed));
      }

   }

   /**
    * Shows a dropdown menu with title and onPrimary in its content; dismissing goes through a
    * remembered wrapper around onSecondary.
    */
   public static final void showBanner(final String title, final Function0 onPrimary, final Function0 onSecondary, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-503777411);
      int dirty = (composerImpl.changed(title) ? 4 : 2) | changed | (composerImpl.changedInstance(onPrimary) ? 32 : 16) | (composerImpl.changedInstance(onSecondary) ? 256 : 128);
      if(composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // 896 masks slot 2 (bits 7 to 9). A value of 256 there means onSecondary changed, and a
         // new wrapper is built so the menu calls the current callback.
         boolean invalid = (dirty & 896) == 256;
         Object onDismiss = composerImpl.rememberedValue();
         if(invalid || onDismiss == Composer.Companion.getEmpty()) {
            onDismiss = new CallbackLambda(onSecondary, (byte)20);
            composerImpl.updateRememberedValue(onDismiss);
         }

         LaunchGuard launchScope = PositionMappingKt.rememberLaunchScope((Function0)onDismiss, composerImpl, 0);
         DropdownMenu.dropdownMenu(launchScope, null, false, ComposableLambdaKt.rememberComposableLambda(-790765689, true, new ComposableLambda6(title, onPrimary, launchScope, (byte)4), composerImpl, 54), composerImpl, 3080);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ComposeLambda9(title, onPrimary, onSecondary, changed, (byte)14));
      }

   }

   /**
    * Draws a top bar whose close icon runs onClick, then titled text from status and buttonText,
    * then a button that also runs onClick.
    */
   public static final void showDialogBody(final ColumnScope shape, final String status, final String buttonText, final Function0 onClick, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1237015072);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(shape) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composerImpl.changed(status) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.changed(buttonText) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composerImpl.changed((Object)null) ? 2048 : 1024;
      }

      if((changed & 24576) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
      }

      // 9363 adds slot 4 to the 1171 mask, so all five slots must read unchanged to skip.
      if(composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         Integer closeIcon = 2131231108;
         long tint = ColorAlpha.TRANSPARENT;
         // onClick sits in slot 4 (bits 13 to 15). << 6 moves it to slot 6, which is onClick's
         // position in both topBar and ticker.
         int clickFlags = dirty << 6 & 3670016;
         JsonItemsKt.topBar("", null, null, null, null, closeIcon, onClick, null, 0.0F, null, tint, 0L, 0L, null, composerImpl, clickFlags | 6, 6, 15262);
         composerImpl.startReplaceableGroup(-1095996222);
         composerImpl.endReplaceGroup();
         // 1008 keeps slots 1 and 2, which hold status and buttonText both here and in
         // drawTitledText.
         Gf2mUtils.drawTitledText(null, status, buttonText, null, null, 0L, composerImpl, dirty & 1008, 57);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         ActionButtons.ticker(LocaleUtils.stringAfterSpacer(32.0F, 2131952115, composerImpl, composerImpl, modifierCompanion), null, false, false, null, null, onClick, composerImpl, clickFlags, 62);
         Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DialogLambda(shape, status, buttonText, onClick, changed));
      }

   }

   /**
    * Same dropdown pattern as showBanner, with title and description in the content. Although
    * changed comes first in the parameter list, the slots still run title, description, a null
    * constant, then onClick.
    */
   public static final void showActionButton(final int changed, Composer composer, final String title, final String description, final Function0 onClick) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-679741558);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composerImpl.changed(description) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.changed((Object)null) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
      }

      if(composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         // 7168 masks slot 3 (bits 10 to 12). A value of 2048 means onClick changed, so the
         // wrapper is rebuilt.
         boolean invalid = (dirty & 7168) == 2048;
         Object onDismiss = composerImpl.rememberedValue();
         if(invalid || onDismiss == Composer.Companion.getEmpty()) {
            onDismiss = new CallbackLambda(onClick, (byte)19);
            composerImpl.updateRememberedValue(onDismiss);
         }

         LaunchGuard launchScope = PositionMappingKt.rememberLaunchScope((Function0)onDismiss, composerImpl, 0);
         DropdownMenu.dropdownMenu(launchScope, null, false, ComposableLambdaKt.rememberComposableLambda(56259732, true, new ComposableLambda6(title, description, launchScope, (byte)2), composerImpl, 54), composerImpl, 3080);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new KeyLambda(title, description, onClick, changed, (byte)6));
      }

   }

   /**
    * The shared card: a top bar that closes through onSecondary, then a weighted, centred column.
    * The column holds spacers, an icon chosen by danger, titled label and subtitle text, a primary
    * button labelled value and coloured by danger, and a second button that runs onSecondary.
    */
   public static final void showStatusCard(final ColumnScope shape, final boolean danger, final String label, final String subtitle, final String value, final float iconSize, final Function0 onPrimary, final Function0 onSecondary, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(615270956);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(shape) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composerImpl.changed(danger) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.changed(label) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composerImpl.changed(subtitle) ? 2048 : 1024;
      }

      if((changed & 24576) == 0) {
         dirty |= composerImpl.changed(value) ? 16384 : 8192;
      }

      if((196608 & changed) == 0) {
         dirty |= composerImpl.changed(iconSize) ? 131072 : 65536;
      }

      if((1572864 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onPrimary) ? 1048576 : 524288;
      }

      if((12582912 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onSecondary) ? 8388608 : 4194304;
      }

      // The mask covers the force bit and the low bit of all eight slots; 4793490 is the pattern
      // in which every slot reads same.
      if(composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
         Integer closeIcon = 2131231108;
         long tint = ColorAlpha.TRANSPARENT;
         // dirty >> 3 shifts every slot down by one. & 3670016 then keeps onSecondary, moved from
         // slot 7 to slot 6, its place in topBar and ticker.
         int shifted = dirty >> 3;
         int secondaryFlags = shifted & 3670016;
         JsonItemsKt.topBar("", null, null, null, null, closeIcon, onSecondary, null, 0.0F, null, tint, 0L, 0L, null, composerImpl, secondaryFlags | 6, 6, 15262);
         ColumnScope shapeImpl = shape;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // A weight of 1 with fill false gives this column a share of the enclosing column's free
         // height without forcing it to fill that share.
         Modifier modifier = WindowInsetsModifiers.windowInsetsPadding(shapeImpl.weight(modifierCompanion, 1.0F, false), WindowInsetsModifiers.getWindowInsets(composerImpl), 14);
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         // 48 marks slot 1, the alignment, as static.
         LazyItemState measurePolicy = LazyItemFactory.rememberPair(Arrangement.CENTER, alignment, composerImpl, 48);
         int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap previous = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         composerImpl.startReusableNode();
         if(composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.setValueIfChanged(composerImpl, previous, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.setValueIfChanged(composerImpl, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.setUnitValue(composerImpl);
         ComposeNodeUpdater.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
         Painter painter;
         // Each branch loads its painter inside a group with its own key, so a change in danger
         // swaps groups instead of reusing the other branch's slots.
         if(danger) {
            composerImpl.startReplaceableGroup(211320452);
            painter = PainterResources_androidKt.painterResource(2131231150, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            if(danger) {
               throw ComposeErrors.composeError(composerImpl, 211319316, false);
            }

            composerImpl.startReplaceableGroup(211323394);
            painter = PainterResources_androidKt.painterResource(2131231146, composerImpl, 0);
            composerImpl.endReplaceGroup();
         }

         // dirty >> 9 & 896 moves iconSize from slot 5 to slot 2, its place in icon.
         IconComposables.icon(painter, null, iconSize, ColorAlpha.UNSPECIFIED, null, composerImpl, 3080 | dirty >> 9 & 896, 50);
         Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
         // shifted & 1008 keeps label and subtitle, moved from slots 2 and 3 to slots 1 and 2 of
         // drawTitledText.
         Gf2mUtils.drawTitledText(null, label, subtitle, ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).h2, null, 0L, composerImpl, shifted & 1008, 49);
         ListHashing.verticalSpacer(modifierCompanion, 24.0F, composerImpl, true);
         long buttonColor;
         // The primary button takes the danger status colour when danger is set and the theme's
         // normal colour otherwise, each read under its own group key.
         if(danger) {
            composerImpl.startReplaceableGroup(-1382141654);
            buttonColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.danger();
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceableGroup(-1382091961);
            buttonColor = ((ThemeColors)composerImpl.consume(ThemeDefaults.defaultStyle)).colors.normalColor;
            composerImpl.endReplaceGroup();
         }

         // dirty >> 12 & 14 moves value from slot 4 to slot 0. onPrimary is in slot 6 in both
         // methods, so it passes unshifted.
         ActionButtons.ticker(value, null, false, false, FlowValueKt.fromColor(buttonColor), null, onPrimary, composerImpl, dirty >> 12 & 14 | dirty & 3670016, 46);
         ActionButtons.ticker(UtilHelpers.stringResource(composerImpl, 2131951699), null, false, false, FlowValueKt.defaultColor(composerImpl), null, onSecondary, composerImpl, secondaryFlags, 46);
         Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ContentRecomposeLambda(shape, danger, label, subtitle, value, iconSize, onPrimary, onSecondary, changed));
      }

   }

   /**
    * Maps risk onto showStatusCard: only FeeType.Danger gets the danger look, and label, subtitle
    * and value come from fixed string resources.
    */
   public static final void showRiskCard(final ColumnScope shape, final FeeType risk, final Function0 onPrimary, final Function0 onSecondary, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-348273496);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(shape) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         // The enum is compared by its ordinal, an int.
         dirty |= composerImpl.changed(risk.ordinal()) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(onPrimary) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onSecondary) ? 2048 : 1024;
      }

      if(composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         boolean danger = risk == FeeType.Danger;
         String label = UtilHelpers.stringResource(composerImpl, 2131953690);
         String subtitle = UtilHelpers.stringResource(composerImpl, 2131953582);
         String value = UtilHelpers.stringResource(composerImpl, 2131953530);
         int shifted = dirty << 12;
         // Only iconSize is marked static (196608). Danger is computed here, so its slot stays
         // uncertain. onPrimary and onSecondary move from slots 2 and 3 to slots 6 and 7.
         showStatusCard(shape, danger, label, subtitle, value, 84.0F, onPrimary, onSecondary, composerImpl, dirty & 14 | 196608 | 3670016 & shifted | shifted & 29360128);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DialogLambda(shape, risk, onPrimary, onSecondary, changed, (byte)19));
      }

   }

   /**
    * Same dropdown pattern as showBanner, with risk in place of the title and compared by ordinal.
    */
   public static final void showRiskBanner(final FeeType risk, final Function0 onPrimary, final Function0 onSecondary, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(326891881);
      int dirty = (composerImpl.changed(risk.ordinal()) ? 4 : 2) | changed | (composerImpl.changedInstance(onPrimary) ? 32 : 16) | (composerImpl.changedInstance(onSecondary) ? 256 : 128);
      if(composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         boolean invalid = (dirty & 896) == 256;
         Object onDismiss = composerImpl.rememberedValue();
         if(invalid || onDismiss == Composer.Companion.getEmpty()) {
            onDismiss = new CallbackLambda(onSecondary, (byte)18);
            composerImpl.updateRememberedValue(onDismiss);
         }

         LaunchGuard launchScope = PositionMappingKt.rememberLaunchScope((Function0)onDismiss, composerImpl, 0);
         DropdownMenu.dropdownMenu(launchScope, null, false, ComposableLambdaKt.rememberComposableLambda(-768373389, true, new ComposableLambda6(risk, onPrimary, launchScope, (byte)3), composerImpl, 54), composerImpl, 3080);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ComposeLambda9(risk, onPrimary, onSecondary, changed, (byte)13));
      }

   }

   /**
    * Calls showActionButton with two fixed strings.
    */
   public static final void showDefaultButton(final Function0 onClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1925494732);
      int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
      if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // dirty << 9 & 7168 moves onClick from slot 0 to its slot 3 in showActionButton, and 384
         // marks the null slot 2 as static.
         showActionButton(dirty << 9 & 7168 | 384, composerImpl, UtilHelpers.stringResource(composerImpl, 2131953690), UtilHelpers.stringResource(composerImpl, 2131953582), onClick);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ButtonLambda(onClick, changed, (byte)0));
      }

   }

   // Same scheme as String.hashCode, but over lower-cased characters
   public static int caseInsensitiveHash(String string) {
      int length = string.length();
      int hash = 0;

      for(int index = 0; index < length; ++index) {
         // Example: "Ab" gives 97 * 31 + 98 = 3105, the same as "ab". An empty string gives 0, and
         // long inputs wrap in int arithmetic.
         hash = hash * 31 + Character.toLowerCase(string.charAt(index));
      }

      return hash;
   }

   /**
    * Math.round rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1.
    */
   public static final IntRect toRoundedRect(Rect rect) {
      return new IntRect(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
   }
}

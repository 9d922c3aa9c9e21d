/*
 * Acts as a Compose content lambda: invoke takes the Composer and the boxed changed flags, then
 * branches on kind. Kinds 0, 1, 7, 8 and the default hand value, the composer and the flags
 * unchanged to a composable function elsewhere, and kind 2 calls a label helper with a fixed flag
 * value. Kinds 3 to 6 build their content inline. Each of them first decides from the changed
 * flags whether to run, then either emits layout nodes and an icon or skips to the group end. Both
 * fields are final and set once by a constructor, so an instance always runs the same branch with
 * the same int.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxSpamBadgeKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;
import com.peldevex.tonkeeper.ui.screen.support.SupportComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;

/**
 * A single Function2 serves several composable bodies. The kind field selects the body, and value
 * is the int that body receives.
 */
public final class ComposeContentLambda implements Function2 {
  /**
   * As a byte, kind holds -128 to 127. Any value outside 0 to 8 reaches the default branch.
   */
  public final byte kind;
  /**
   * The selected body uses value as it stands: as a drawable resource ID in kinds 3 to 5, as a
   * count in kind 6, and as the first argument of the forwarded call in the other kinds.
   */
  public final int value;

  /**
   * This constructor always selects kind 2 and ignores its second argument.
   */
  public ComposeContentLambda(int value, int i) {
    // With kind fixed at 2, every instance built here takes the displayLabel branch of invoke.
    this.kind = 2;
    this.value = value;
  }

  /**
   * object must be a Composer and object2 an Integer, or the casts throw ClassCastException. Kinds
   * 3 to 6 also cast the composer to ComposerImpl. Each branch returns either the callee's result
   * or Unit.INSTANCE.
   */
  @Override
  public final Object invoke(Object object, Object object2) {
    byte kind = this.kind;
    // The node factory is fetched once, before the switch. It is reused by every createNode call
    // in kinds 4 to 6, which is both nodes in kinds 4 and 5.
    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    // Modifier.Companion is the empty modifier chain. Each size, color and clip modifier below
    // starts from it.
    Modifier.Companion modifier = Modifier.Companion;
    int value = this.value;
    // Kinds 0 to 8 have their own branches. Any other kind renders the spam badge.
    switch (kind) {
      // Kinds 0 and 1 call two different functions of the same battery-refill file with identical
      // arguments.
      case 0:
        // The flags are passed on still boxed, as the Integer the caller supplied.
        return BatteryRefillContentKt.iconContent(value, (Composer) object, (Integer) object2);
      case 1:
        return BatteryRefillContentKt.iconSlot(value, (Composer) object, (Integer) object2);
      case 2:
        {
          Composer composer = (Composer) object;
          ((Integer) object2).intValue();
          AppUtils2.displayLabel(value, composer, AppUtils.reverseBitPairs(1));
          return Unit.INSTANCE;
        }

      case 3:
        {
          Composer composer = (Composer) object;
          // Unboxing throws NullPointerException if the caller passes a null flags argument.
          int changed = (Integer) object2;
          // When the low two bits of changed equal 2, nothing changed and dirty is false, so
          // changed = 2 lets shouldExecute skip. Values 1 or 3 force execution. Bit 0 is passed on
          // separately.
          boolean dirty = (changed & 3) != 2;
          // Only bit 0 is kept. For example, changed = 7 gives dirty true, because 7 & 3 = 3, and
          // changed becomes 1.
          changed &= 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(dirty, changed)) {
            // The tint is the contentColor field of FlowValueKt.current(composerImpl), and the
            // size argument is 0.0F where kinds 4 and 5 pass 16.0F.
            IconWidgets.iconButton(PainterResources_androidKt.painterResource(value, composerImpl, 0), null, 0.0F, FlowValueKt.current(composerImpl).contentColor, null, composerImpl, 8, 54);
          } else {
            // Skipping still closes the group, which keeps the composer's group structure
            // balanced.
            composerImpl.skipToGroupEnd();
          }

          return Unit.INSTANCE;
        }

      case 4:
        {
          Composer composer = (Composer) object;
          int changed = (Integer) object2;
          boolean dirty = (changed & 3) != 2;
          changed &= 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(dirty, changed)) {
            // A 28-unit centered box holds a 22-unit rounded box in the primary color, and that
            // box holds a 16-unit icon. Kind 5 repeats this layout exactly.
            Modifier outerModifier = SizeModifiers.size(modifier, 28.0F);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // The outer key hash is read before startReusableNode. The inner box reads its own
            // hash later, after the outer node's properties are set.
            int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifier elements against this composer before the
            // node receives the modifier through setModifier.
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            // A new node is created while inserting. Otherwise the existing node at this position
            // is reused.
            if (composerImpl.getInserting()) {
              composerImpl.createNode(nodeFactory);
            } else {
              composerImpl.useNode();
            }

            // Properties are applied in this order: measure policy, locals, key hash and then the
            // composite key update, then modifier. The inner node repeats the same order.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.set(composerImpl, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.set(composerImpl, outerLocals, setLocals);
            // The key hash is boxed to an Integer because the setter is a Function2 that takes
            // Object arguments.
            Integer boxedKeyHash = outerKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.set(composerImpl, boxedKeyHash, setKeyHash);
            BinaryUtils.updateCompositeKey(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.set(composerImpl, outerMaterialized, setModifier);
            // The inner box is 22 units in size and filled through withColor with the theme's
            // primary background color, shaped by the default rounded corners. The color is read
            // through consume, so it follows whatever AppColors value ThemeDefaults.defaultStyle
            // currently provides.
            Modifier innerModifier = ViewUtils3.withColor(SizeModifiers.size(modifier, 22.0F), ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary(), RoundedCornerShapes.DEFAULT_CORNERS);
            // Both boxes center their content. The inner box therefore sits (28 - 22) / 2 = 3
            // units from each outer edge, and the 16-unit icon sits (22 - 16) / 2 = 3 units inside
            // the inner box.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(nodeFactory);
            } else {
              composerImpl.useNode();
            }

            BinaryUtils.set(composerImpl, innerPolicy, setPolicy);
            BinaryUtils.set(composerImpl, innerLocals, setLocals);
            // The inner node sets its key hash through StringConcat.setKeyHash, while the outer
            // node uses BinaryUtils.set followed by updateCompositeKey.
            StringConcat.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.set(composerImpl, innerMaterialized, setModifier);
            // The icon is tinted with Color2.DEFAULT rather than the content color that kind 3
            // uses.
            IconWidgets.iconButton(PainterResources_androidKt.painterResource(value, composerImpl, 0), null, 16.0F, Color2.DEFAULT, null, composerImpl, 3464, 50);
            // The two group ends close the inner node and then the outer one, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
          } else {
            composerImpl.skipToGroupEnd();
          }

          return Unit.INSTANCE;
        }

      case 5:
        {
          Composer composer = (Composer) object;
          int changed = (Integer) object2;
          boolean dirty = (changed & 3) != 2;
          changed &= 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          // Kind 5 shares no code with kind 4, so a change to either layout has to be copied by
          // hand to keep them matching.
          if (composerImpl.shouldExecute(dirty, changed)) {
            // Same layout as kind 4.
            Modifier outerModifier = SizeModifiers.size(modifier, 28.0F);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(nodeFactory);
            } else {
              composerImpl.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.set(composerImpl, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.set(composerImpl, outerLocals, setLocals);
            Integer boxedKeyHash = outerKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.set(composerImpl, boxedKeyHash, setKeyHash);
            BinaryUtils.updateCompositeKey(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.set(composerImpl, outerMaterialized, setModifier);
            Modifier innerModifier = ViewUtils3.withColor(SizeModifiers.size(modifier, 22.0F), ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary(), RoundedCornerShapes.DEFAULT_CORNERS);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(nodeFactory);
            } else {
              composerImpl.useNode();
            }

            BinaryUtils.set(composerImpl, innerPolicy, setPolicy);
            BinaryUtils.set(composerImpl, innerLocals, setLocals);
            StringConcat.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.set(composerImpl, innerMaterialized, setModifier);
            // The icon call matches kind 4's, and both use value as the drawable resource ID.
            IconWidgets.iconButton(PainterResources_androidKt.painterResource(value, composerImpl, 0), null, 16.0F, Color2.DEFAULT, null, composerImpl, 3464, 50);
            // Closes the inner node and then the outer one.
            composerImpl.endNode();
            composerImpl.endNode();
          } else {
            composerImpl.skipToGroupEnd();
          }

          return Unit.INSTANCE;
        }

      case 6:
        {
          Composer composer = (Composer) object;
          int changed = (Integer) object2;
          boolean dirty = (changed & 3) != 2;
          changed &= 1;
          final ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(dirty, changed)) {
            Alignment.Vertical horizontalCenter = Alignment.Companion.getCenterVertically();
            // AlignmentCenter.INSTANCE is passed as the horizontal arrangement, and children are
            // centered vertically inside the row.
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AlignmentCenter.INSTANCE, horizontalCenter, composerImpl, 48);
            final int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            // Unlike kinds 4 and 5, the row node gets the bare Modifier.Companion, so it has no
            // size or background of its own.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(nodeFactory);
            } else {
              composerImpl.useNode();
            }

            BinaryUtils.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // keyHash is autoboxed in this call. The setter order matches kinds 4 and 5.
            BinaryUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.updateCompositeKey(composerImpl);
            BinaryUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The count label appears only when value is positive. For zero or a negative value,
            // an empty group is emitted instead.
            if (value > 0) {
              // The two branches use different group keys, so the composer can tell which branch
              // was composed last time.
              composerImpl.startReplaceableGroup(494869359);
              // value is both the plural quantity and the single format argument, so the number
              // shown in the text is the one that selects the plural form.
              String countText = UtilHelpers.pluralString(2131820555, value, new Object[]{value}, composerImpl);
              TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label3;
              ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
              long textColor = ((AppColors) composerImpl.consume(themeKey)).textColors.primary();
              // The label sits on a clipped pill in the primary color at 16% alpha. Its padding is
              // 10 horizontal and 4 vertical.
              TextComponent.render(countText, ChainAssetUtils.paddingHorizontalVertical(ViewUtils3.withColor(Codecs.clip(modifier, RoundedCornerShapes.DEFAULT_CORNERS), Color2.withAlpha(((AppColors) composerImpl.consume(themeKey)).backgroundColors.primary(), 0.16F), RectangleShapeKt.getRectangleShape()), 10.0F, 4.0F), textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064);
              // The 8-unit spacer is inside the replaceable group, so it exists only while the
              // label is shown.
              NullableSerializer.spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
              composerImpl.endReplaceGroup();
            } else {
              composerImpl.startReplaceableGroup(495487282);
              composerImpl.endReplaceGroup();
            }

            // The icon is drawn whatever the count.
            IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231101, composerImpl, 0), null, 16.0F, 0L, null, composerImpl, 392, 58);
            // Closes the layout node opened by startReusableNode.
            composerImpl.endNode();
          } else {
            composerImpl.skipToGroupEnd();
          }

          return Unit.INSTANCE;
        }

      case 7:
        // Kinds 7 and 8 forward the same three arguments to their screen functions, exactly as
        // kinds 0 and 1 do.
        return StakingRewardsHistoryComposableKt.rewardsHistoryContent(value, (Composer) object, (Integer) object2);

      case 8:
        return SupportComposableKt.supportContent(value, (Composer) object, (Integer) object2);

      default:
        // The default branch also catches negative kinds and any kind above 8.
        return TxSpamBadgeKt.spamBadgeContent(value, (Composer) object, (Integer) object2);
    }
  }

  /**
   * General constructor, in which kind picks the branch in invoke.
   */
  public ComposeContentLambda(final byte kind, int i) {
    this.kind = kind;
    this.value = i;
  }
}

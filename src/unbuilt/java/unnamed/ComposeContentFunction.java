/*
 * Emits a piece of asset row UI during composition, choosing one of three layouts from the kind
 * byte, and returns Unit when done. Row layouts are built by hand: start a reusable node, then
 * create it on first composition or reuse it after. Next the measure policy, composition locals,
 * key hash and modifier are set on it, the children are emitted, and the node is ended. Every
 * start needs a matching end, and nested rows close inner first. When the composer allows
 * skipping, a branch jumps to the group end and emits nothing.
 */
package unnamed;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Draws parts of one asset row, chosen by kind. Kind 0 shows the symbol and price, kind 1 the name
 * and a change or status text, and any other kind the asset icon.
 */
public final class ComposeContentFunction implements Function2 {
   /**
    * Chooses the layout on each invoke. It is fixed at construction, so one instance always draws
    * the same part.
    */
   public final byte kind;
   /**
    * Every field read in invoke comes from this asset: image URL, name, symbol, change, price and
    * verification status.
    */
   public final AssetItem asset;

   public ComposeContentFunction(AssetItem asset, byte kind) {
      this.kind = kind;
      this.asset = asset;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      // This horizontal arrangement is shared by the kind 1 row and the outer kind 0 row. The
      // inner kind 0 row uses its own 6 unit spacing instead.
      ArrangementKind arrangement = AlignmentCenter.alignment;
      // Read only in the symbol's weight modifier in the kind 0 branch.
      float fullWeight = 1.0F;
      Modifier.Companion modifier = Modifier.Companion;
      AssetItem asset = this.asset;
      if (kind != 0) {
         if (kind != 1) {
            ComposerImpl composer = (ComposerImpl)composerArg;
            // Unboxing the second argument throws NullPointerException if it is null.
            int changed = (Integer)changedArg;
            // When the low two bits of changed equal 2, the inputs are marked as unchanged, and
            // the composer is asked whether this content can be skipped. The same check opens
            // every branch.
            boolean shouldRun = (changed & 3) != 2;
            // Only the lowest bit of changed is passed to shouldExecute as the force flag.
            int force = changed & 1;
            if (!composer.shouldExecute(shouldRun, force)) {
               composer.skipToGroupEnd();
            } else {
               // The theme colors are read through the composer on each run of this branch, so a
               // theme change gives a new background.
               long background = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).iconColors.background();
               RoundedCornerShape shape = RoundedCornerShapes.DEFAULT_CORNERS;
               // The icon is 44 units in size. Its background and its clip use the same rounded
               // shape, so the color does not show past the corners.
               Modifier iconModifier = Codecs.clip(SizeModifiers.size(ViewUtils3.withColor(modifier, background, shape), 44.0F), shape);
               // The image is loaded from the asset's imageUrl. A painter from a packaged drawable
               // is passed as the fifth argument, and the size 44 is passed again beside the
               // modifier.
               IconWidgets.dialogContent(asset.imageUrl, iconModifier, 44.0F, null, PainterResources_androidKt.painterResource(2131231182, composer, 0), null, null, null, null, composer, 33152, 2024);
            }

            return Unit.INSTANCE;
         } else {
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int force = changed & 1;
            if (!composer.shouldExecute(shouldRun, force)) {
               composer.skipToGroupEnd();
            } else {
               // A weight of 1 lets this row take the space its parent leaves over.
               Modifier rowModifier = SizeModifiers.weight(modifier, 1.0F);
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, UiStyleHelper.HORIZONTAL_CENTER, composer, 54);
               // The composer's long key hash is folded to an int by Long.hashCode, which XORs the
               // high and low halves. For example 0x1_0000_0002 becomes 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               // Calling getClass throws NullPointerException if DEFAULT_SETTING is null, and it
               // does so before any node is started.
               SettingsDefaults2.DEFAULT_SETTING.getClass();
               composer.startReusableNode();
               // On first composition there is no node yet, so one is built with the ComposeUiNode
               // constructor. On recomposition the existing node is reused and only changed values
               // are set.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The node's setters run only after createNode or useNode, because they act on the
               // current node.
               BinaryUtils.setValueIfChanged(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               BinaryUtils.setValueIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               BinaryUtils.setValueIfChanged(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               BinaryUtils.setUnitValue(composer);
               BinaryUtils.setValueIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               // Name and change are read before the children are emitted. The change is used only
               // by the trusted and whitelist branches.
               String name = asset.name;
               String formattedChange = asset.formattedChange;
               IconWidgets.selectableText(name, null, null, 0, 0L, 0L, 0L, composer, 0, 126);
               AssetStatus verification = asset.verification;
               // The first two statuses show the formatted change. None and unknown share one
               // fixed string in the primary color, and blacklist shows another string in the
               // secondary color.
               switch (verification) {
                  case trusted:
                     // Each status branch passes its own constant key, so these keys must stay
                     // distinct from one another.
                     composer.startReplaceGroup(-666443098);
                     // The seventh argument slot, which takes a theme color in the none, unknown
                     // and blacklist branches, gets TextWidth.measure of the change text here.
                     IconWidgets.selectableText(formattedChange, null, null, 0, 0L, 0L, TextWidth.measure(formattedChange, composer), composer, 0, 62);
                     composer.endReplaceGroup();
                     break;
                  case whitelist:
                     composer.startReplaceGroup(-666435802);
                     IconWidgets.selectableText(formattedChange, null, null, 0, 0L, 0L, TextWidth.measure(formattedChange, composer), composer, 0, 62);
                     composer.endReplaceGroup();
                     break;
                  case none:
                  case unknown:
                     composer.startReplaceGroup(-666427945);
                     // The theme is read inside the branch, so the color stays in this group's
                     // key.
                     IconWidgets.selectableText(UtilHelpers.stringResource(composer, 2131953677), null, null, 0, 0L, 0L, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(), composer, 0, 62);
                     composer.endReplaceGroup();
                     break;
                  case blacklist:
                     composer.startReplaceGroup(-666420120);
                     IconWidgets.selectableText(UtilHelpers.stringResource(composer, 2131953344), null, null, 0, 0L, 0L, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), composer, 0, 62);
                     composer.endReplaceGroup();
                     break;
                  default:
                     // A status missing from this switch throws instead of drawing nothing.
                     throw ComposeErrors.unexpectedBranch(composer, -666444681, false);
               }

               // Closes the row started above. Without it, later nodes would become children of
               // this row.
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
      } else {
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int force = changed & 1;
         if (!composer.shouldExecute(shouldRun, force)) {
            composer.skipToGroupEnd();
         } else {
            // The outer row is also given weight 1. Its children are an inner row and the price
            // text.
            Modifier rowModifier = SizeModifiers.weight(modifier, 1.0F);
            Alignment.Vertical centerAlignment = UiStyleHelper.HORIZONTAL_CENTER;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // The outer row is started here and stays open until the final endNode, so the inner
            // row becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            BinaryUtils.setValueIfChanged(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is boxed before being passed. The inner row below passes its int
            // through StringConcat.updateIntValue instead.
            Integer boxedKeyHash = keyHash;
            BinaryUtils.setValueIfChanged(composer, boxedKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composer);
            BinaryUtils.setValueIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The inner row places its children 6 units apart, for example the symbol and the
            // divider.
            Arrangement.HorizontalOrVertical spacing = PaddingModifiers.spacedBy(6.0F);
            // A weight of zero or less is rejected. With the constant 1.0 this check always
            // passes.
            if (!(1.0F > 0.0)) {
               InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // Weights above Float.MAX_VALUE are capped. The value 1.0 is never affected.
            LayoutWeightElement innerWeight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
            // The inner row uses the same vertical alignment as the outer row but its own spacing.
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(spacing, centerAlignment, composer, 54);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            // The inner row's modifier is only the weight element, with fill set to false, as
            // LayoutWeightElement's second argument.
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerWeight);
            // Opens the inner row. It goes through the same create-or-reuse step as the outer one.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            BinaryUtils.setValueIfChanged(composer, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composer, innerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // This sets the inner row's key hash through StringConcat.updateIntValue with the
            // key-hash setter, where the other rows use setValueIfChanged.
            StringConcat.updateIntValue(innerKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            BinaryUtils.setValueIfChanged(composer, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
            String symbol = asset.symbol;
            if (!(1.0F > 0.0)) {
               InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // The symbol gets weight 1 without fill, so in the inner row it takes the space left
            // over and pushes a divider, if there is one, to the end.
            IconWidgets.defaultText(symbol, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, false), 0L, 0, null, composer, 0, 28);
            // Only one status draws a divider after the symbol. The other branch draws nothing but
            // still uses its own key.
            if (asset.verification == AssetStatus.trusted) {
               composer.startReplaceGroup(763864993);
               Divider.draw(null, 0.0F, 0L, composer, 0, 7);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(763940912);
               composer.endReplaceGroup();
            }

            // Closes the inner row first, so the price below is a sibling of it inside the outer
            // row.
            composer.endNode();
            // Price text with default styling, placed after the inner row in the outer row.
            IconWidgets.defaultText(asset.formattedPrice, null, 0L, 0, null, composer, 0, 30);
            // Closes the outer row. It pairs with the first startReusableNode in this branch.
            composer.endNode();
         }

         return Unit.INSTANCE;
      }
   }
}

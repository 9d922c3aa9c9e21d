/*
 * A composable lambda with two variants, chosen by which constructor made it. Variant 0 lays out a
 * 44-size box with rounded corners and the theme's background, and centres an icon picked from the
 * DepositState ordinal. Variant 1 renders ComposeDialogs.dialog for the same state.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ComposeScreenLambda implements Function2 {
   /**
    * 0 when built by the one-argument constructor, 1 when built by the two-argument one.
    */
   public final byte variant;
   public final DepositState state;

   public ComposeScreenLambda(DepositState state) {
      this.variant = 0;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte variant = this.variant;
      DepositState state = this.state;
      Composer composer = (Composer) o;
      Integer changed = (Integer) o1;
      switch (variant) {
      case 0: {
         int flags = changed;
         // When the low two bits equal 2 the composer may skip this call; bit 0 is passed on as
         // the second argument to shouldExecute.
         boolean shouldCompose = (flags & 3) != 2;
         int forceFlag = flags & 1;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            // The size is clipped to the default rounded shape before the background is drawn, so
            // the fill follows the rounded corners.
            Modifier clipped = Codecs.clip(SizeModifiers.size(Modifier.Companion, 44.0F), RoundedCornerShapes.DEFAULT_CORNERS);
            LocalKey themeKey = ThemeDefaults.defaultStyle;
            Modifier background = ViewUtils3.withColor(clipped, ((AppColors) composerImpl.consume(themeKey)).backgroundColors.content(), BackgroundShapes.DEFAULT);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeConstants.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, background);
            UiNodes.DEFAULTS.getClass();
            // Opens the box's layout node, creating a fresh node while inserting and reusing the
            // existing one otherwise. The endNode call further down must close it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composerImpl.useNode();
            }

            // Measure policy, composition locals and key hash are set on the node first, and the
            // modifier is set only after BinaryUtils.prepare.
            BinaryUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.prepare(composerImpl);
            BinaryUtils.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
            // For example, ordinal 1 picks the first resource and ordinal 3 the second. Any
            // ordinal above 3 goes to Unreachable.fail and returns null.
            int ordinal = state.ordinal();
            int iconRes;
            // The first two states share one icon, the next two another.
            if (ordinal != 0 && ordinal != 1) {
               if (ordinal != 2 && ordinal != 3) {
                  Unreachable.fail();
                  return null;
               }

               iconRes = 2131231143;
            } else {
               iconRes = 2131231331;
            }

            // The icon is tinted with the theme's primary icon colour, read through the same theme
            // key as the background.
            IconComponent.icon(PainterResources_androidKt.painterResource(iconRes, composerImpl, 0), null, null, ((AppColors) composerImpl.consume(themeKey)).iconColors.primary(), composerImpl, 56, 4);
            composerImpl.endNode();
         } else {
            // When skipping is allowed, the whole group is left as it was last composed.
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default:
         // Variant 1 only null-checks the incoming flags and calls the dialog with
         // changedFlags(1).
         changed.getClass();
         ComposeDialogs.dialog(state, composer, AppUtils.changedFlags(1));
         return Unit.INSTANCE;
      }
   }

   /**
    * Selects variant 1, the dialog path.
    */
   public ComposeScreenLambda(DepositState state, int flags) {
      this.variant = 1;
      this.state = state;
   }
}

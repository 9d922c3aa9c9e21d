/*
 * Composable Function2 that draws one piece of a transaction item from the captured data, taking
 * the composer and the changed flags as its arguments. Kind 0 draws the status header and kind 1
 * draws the round icon box, and both let Compose skip the group when the flags allow it. Kind 2
 * and any other kind always render, the status header or the full row, with fixed flags. Kind 1
 * lays out a box node and picks its icon and tint from the data and the theme.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class SwitchLambda3 implements Function2 {
   /**
    * Fixed at construction; 0 and 1 select the skippable branches, 2 the forced header, and
    * anything else the row.
    */
   public final byte kind;
   public final TransactionItemData content;

   /**
    * The int argument is ignored; both constructors store only content and kind.
    */
   public SwitchLambda3(TransactionItemData content, int unused, byte kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      TransactionItemData content = this.content;
      Composer composer = (Composer) composerArg;
      Integer changed = (Integer) changedArg;
      switch (this.kind) {
         case 0: {
            int flags = changed;
            // The low two bits equal to 2 mean the caller reports no parameter change. Together
            // with bit 0 this lets the composer decide to skip; for example, flags 2 gives
            // shouldRender false.
            boolean shouldRender = (flags & 3) != 2;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(shouldRender, flags & 1)) {
               // Passes the fixed flag value 8 instead of forwarding the incoming flags.
               TransactionStatusViews.renderStatusHeader(content, impl, 8);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = changed;
            boolean shouldRender = (flags & 3) != 2;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(shouldRender, flags & 1)) {
               // Round 44dp box with the themed background, holding the transaction icon.
               Modifier clipped = ClipModifiers.clip(SizeModifiers.size(Modifier.Companion, 44.0F), CircleShapes.circle);
               CompositionKey themeKey = ThemeDefaults.defaultStyle;
               Modifier withBackground = BackgroundModifiers.background(clipped, ((AppColors) impl.consume(themeKey)).backgroundColors.content(), RectangleShapes.rectangle);
               LayoutPolicy policy = BoxPolicies.measurePolicy(LayoutConstants.center, false);
               // The composite key hash, the current locals and the materialized modifier are read
               // before the node starts, then written onto it below.
               int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
               CompositionLocalMap localValues = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, withBackground);
               // Inserting creates a new layout node, while recomposition reuses the existing one.
               // In both paths the node stays open until endNode at the end of this branch.
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  impl.useNode();
               }

               // Properties are written in this order; the modifier goes last, after prepare.
               NodeUpdater.set(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
               NodeUpdater.set(impl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               NodeUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               NodeUpdater.prepare(impl);
               NodeUpdater.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
               content.getClass();
               AmountFactory.companion.getClass();
               // Recorded before any group opens and used later only to pick the tint; the lookup
               // runs again below to get the factory itself.
               boolean hasFactory = AmountFactoryLookup.findForRequest(content) != null;
               // Each branch opens and closes its own keyed replace group, so a branch that
               // changes between recompositions replaces its slots instead of misreading the old
               // ones.
               impl.startReplaceGroup(1941445493);
               AmountFactory factory = AmountFactoryLookup.findForRequest(content);
               Painter icon;
               // Icon priority: the factory's own icon, then the failed-or-dropped icon, then the
               // icon for the error state, then the icon for the activity type.
               if (factory != null) {
                  impl.startReplaceGroup(1573199765);
                  icon = PainterResources_androidKt.painterResource(factory.iconRes, impl, 0);
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(1573253581);
                  impl.endReplaceGroup();
                  if (content.isFailedOrDropped()) {
                     impl.startReplaceGroup(1573274847);
                     icon = PainterResources_androidKt.painterResource(2131231143, impl, 0);
                     impl.endReplaceGroup();
                  } else {
                     impl.startReplaceGroup(1573349805);
                     impl.endReplaceGroup();
                     ErrorState2 errorState = content.getErrorState();
                     // Default resource that an OutgoingState keeps, since it is the only known
                     // state that assigns nothing.
                     int iconRes = 2131231333;
                     if (errorState == null) {
                        impl.startReplaceGroup(1573367040);
                        impl.endReplaceGroup();
                        // Without an error state the icon follows the activity type.
                        switch (content.activityType.ordinal()) {
                           case 0:
                           case 6:
                           case 7:
                           case 16:
                              impl.startReplaceGroup(1713327523);
                              icon = PainterResources_androidKt.painterResource(2131231333, impl, 0);
                              impl.endReplaceGroup();
                              break;
                           case 1:
                           case 15:
                              impl.startReplaceGroup(1713331045);
                              icon = PainterResources_androidKt.painterResource(2131231331, impl, 0);
                              impl.endReplaceGroup();
                              break;
                           case 2:
                              impl.startReplaceGroup(1713333933);
                              icon = PainterResources_androidKt.painterResource(2131231306, impl, 0);
                              impl.endReplaceGroup();
                              break;
                           case 17:
                              impl.startReplaceGroup(1713337212);
                              icon = PainterResources_androidKt.painterResource(2131231339, impl, 0);
                              impl.endReplaceGroup();
                              break;
                           default:
                              // Activity types not listed above fall back to the direction of the
                              // transaction: incoming gets one arrow resource, and everything else
                              // gets the default.
                              impl.startReplaceGroup(1713339129);
                              if (content.isIncoming()) {
                                 impl.startReplaceGroup(1573918469);
                                 icon = PainterResources_androidKt.painterResource(2131231331, impl, 0);
                                 impl.endReplaceGroup();
                              } else {
                                 impl.startReplaceGroup(1573995783);
                                 icon = PainterResources_androidKt.painterResource(2131231333, impl, 0);
                                 impl.endReplaceGroup();
                              }

                              impl.endReplaceGroup();
                              break;
                        }
                     } else {
                        impl.startReplaceGroup(1573367041);
                        // Warning and warning-details states share one resource, and info and
                        // info-details share another. The singleton states are compared with
                        // equals, while the processing state is matched by type.
                        if (!(errorState instanceof WarningState) && !(errorState instanceof WarningDetailsState)) {
                           if (!(errorState instanceof InfoState) && !(errorState instanceof InfoDetailsState)) {
                              if (errorState.equals(ExpiredState.INSTANCE)) {
                                 iconRes = 2131231092;
                              } else if (errorState.equals(CancelledState.INSTANCE)) {
                                 iconRes = 2131231090;
                              } else if (errorState instanceof ProcessingState) {
                                 iconRes = 2131231160;
                              } else if (errorState.equals(IncomingState.INSTANCE)) {
                                 iconRes = 2131231331;
                              } else if (!errorState.equals(OutgoingState.INSTANCE)) {
                                 // An error state outside the known set reaches noBranchMatched,
                                 // and the null return ends invoke at that point.
                                 Unreachable.noBranchMatched();
                                 return null;
                              }
                           } else {
                              iconRes = 2131231225;
                           }
                        } else {
                           iconRes = 2131231249;
                        }

                        icon = PainterResources_androidKt.painterResource(iconRes, impl, 0);
                        impl.endReplaceGroup();
                     }
                  }
               }

               impl.endReplaceGroup();
               long tint;
               // With a factory icon the tint stays unspecified; otherwise the theme's secondary
               // icon color is read inside its own group.
               if (hasFactory) {
                  impl.startReplaceGroup(1101762710);
                  impl.endReplaceGroup();
                  tint = ColorAlpha.unspecified;
               } else {
                  impl.startReplaceGroup(1101825671);
                  tint = ((AppColors) impl.consume(themeKey)).iconColors.secondary();
                  impl.endReplaceGroup();
               }

               // The icon has no content description; 56 and 4 are the changed and default flags
               // for the call.
               IconComponent.icon(icon, null, null, tint, impl, 56, 4);
               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Cases 2 and default ignore the changed argument and pass RecomposeScopeImplKt.updateChangedFlags(9).
         case 2:
            // Renders the status header without any skip check.
            TransactionStatusViews.renderStatusHeader(content, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
         default:
            TransactionRowViews.render(content, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
      }
   }

   /**
    * Same as the three-argument constructor, without the ignored int.
    */
   public SwitchLambda3(TransactionItemData content, byte kind) {
      this.kind = kind;
      this.content = content;
   }
}

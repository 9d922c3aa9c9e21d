/*
 * Renders one card of a lazy list of battery items in Jetpack Compose. The function receives an
 * item scope, an index, the composer and change flags, and looks up the item at that index in the
 * captured list. When it must render, it emits one vertically arranged node of size 176 that is
 * clipped, tinted and padded. Inside it places an icon, an 8-unit spacer, the subtitle and, if
 * present, the description. The icon is a bundled drawable for three known names and an image
 * loaded from the icon string otherwise. When none of its inputs changed, it skips the whole
 * group.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function4;

public final class BatteryItemContent implements Function4 {
   public final List $items;

   public BatteryItemContent(List $items) {
      this.$items = $items;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      ComposeScope itemScope = (ComposeScope) obj;
      int index = ((Number) obj2).intValue();
      Composer $composer = (Composer) obj3;
      int $changed = ((Number) obj4).intValue();
      int $dirty;
      // Bits 1-2 of $changed (mask 6) describe the item scope. When they are 0, the composer is
      // asked, giving 4 if the scope changed and 2 if not.
      if (($changed & 6) == 0) {
         $dirty = (((ComposerImpl) $composer).changed(itemScope) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      // Bits 4-5 (mask 48) do the same for the index: 32 if it changed, 16 if it is the same as
      // last time.
      if (($changed & 48) == 0) {
         $dirty |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
      }
      // shouldRender is false only when the masked bits equal 146: both arguments unchanged (2 and
      // 16), bit 128 set and bit 0 clear. For example, $dirty 146 gives false, but 148 (scope
      // changed, 4 in place of 2) masks to 144 and gives true.
      boolean shouldRender = ($dirty & 147) != 146;
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      // The composer decides from both the computed flag and bit 0 of $dirty, so it can still run
      // the body when shouldRender is false.
      if ($composer2.shouldExecute(shouldRender, $dirty & 1)) {
         // List.get throws IndexOutOfBoundsException if index lies outside the captured list.
         BatteryItem item = (BatteryItem) this.$items.get(index);
         $composer2.startReplaceGroup(-1278491557);
         Modifier.Companion companion = Modifier.Companion;
         Modifier modifierSize = SizeModifiers.size(companion, 176.0F);
         ProvidableCompositionLocal shapesLocal = ShapeLocals.LOCAL;
         Modifier modifierClip = Codecs.clip(modifierSize, ((Shapes) $composer2.consume(shapesLocal)).large);
         ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
         Modifier modifierPadded = ChainAssetUtils.padding(ViewUtils3.withColor(modifierClip, ((AppColors) $composer2.consume(themeLocal)).surfaceColors.container(), Fqn.DEFAULT), 16.0F);
         MeasurePolicy measurePolicy = RememberHelper.rememberPair(Arrangement.TOP, Alignment.Companion.getStart(), $composer2, 0);
         // The key hash, current composition locals and materialized modifier are read before
         // startNode so they can be set on the node below.
         int hashCode = Long.hashCode($composer2.getCompositeKeyHashCode());
         CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer2, modifierPadded);
         SettingsDefaults2.DEFAULT_SETTING.getClass();
         $composer2.startNode();
         // A new node is constructed only while the composer is inserting new content; on
         // recomposition the existing node is reused and updated.
         if ($composer2.getInserting()) {
            $composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            $composer2.useNode();
         }
         ComposeNodeUpdater.setValueIfChanged($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.setValueIfChanged($composer2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.setValueIfChanged($composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.setUnitValue($composer2);
         ComposeNodeUpdater.setValueIfChanged($composer2, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
         String icon = item.icon;
         Set iconNames = BatteryIcons.NAMES;
         // Built-in battery icons map to bundled drawables; anything else is loaded as an image.
         Integer iconRes;
         if (icon != null) {
            // hashCode narrows the choice first and equals confirms it, so a different string
            // whose hash collides still yields null.
            int iconHash = icon.hashCode();
            if (iconHash != -1396939289) {
               if (iconHash != -870569899) {
                  if (iconHash == 2023656398 && icon.equals("battery_big")) {
                     iconRes = 2131231068;
                  } else {
                     iconRes = null;
                  }
               } else if (icon.equals("battery_small")) {
                  iconRes = 2131231069;
               } else {
                  iconRes = null;
               }
            } else if (icon.equals("battery_medium")) {
               iconRes = 2131231071;
            } else {
               iconRes = null;
            }
         } else {
            iconRes = null;
         }
         // The two branches use distinct group keys, so switching between a drawable and a loaded
         // image replaces that content rather than updating it in place.
         if (iconRes != null) {
            $composer2.startReplaceGroup(690634554);
            AsyncImage2.ChainIconWithBadge(PainterResources_androidKt.painterResource(iconRes, $composer2, 0), null, null, null, 0.0F, null, $composer2, 56, 124);
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(690846780);
            // This branch is also taken when icon is null, so imageFromModel then receives null as
            // its model. The image is 44 wide and clipped to the medium shape.
            GeneralUtils.imageFromModel(icon, Codecs.clip(SizeModifiers.width(companion, 44.0F), ((Shapes) $composer2.consume(shapesLocal)).medium), null, null, null, 0.0F, null, null, null, Alignment.Companion.getCenterStart(), CodecRegistry2.secondCodec, null, $composer2, 0, 432, 124922);
            $composer2.endReplaceGroup();
         }
         NullableSerializer.spacer($composer2, SizeModifiers.height(companion, 8.0F));
         String subtitle = item.subtitle;
         ProvidableCompositionLocal typographyLocal = AppTheme.localTypography;
         TextStyle label1 = ((TypographyStyles) $composer2.consume(typographyLocal)).label1;
         // The subtitle is always drawn, in label1 style with the primary text color. The
         // description below uses body2 with the secondary color.
         TextComponent.text(subtitle, null, ((AppColors) $composer2.consume(themeLocal)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, label1, $composer2, 0, 24576, 114682);
         String description = item.description;
         // A null description still opens and closes an empty group, with a key distinct from the
         // non-null branch, so the two cases stay apart in the group structure.
         if (description == null) {
            $composer2.startReplaceGroup(691513682);
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(691513683);
            TextStyle body2 = ((TypographyStyles) $composer2.consume(typographyLocal)).body2;
            TextComponent.text(description, null, ((AppColors) $composer2.consume(themeLocal)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, body2, $composer2, 0, 24576, 114682);
            $composer2.endReplaceGroup();
         }
         $composer2.endNode();
         $composer2.endReplaceGroup();
      } else {
         // Skipping leaves the previously emitted node and its children as they were.
         $composer2.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}

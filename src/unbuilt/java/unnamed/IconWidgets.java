package unnamed;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.time.DurationUnit;
import kotlin.metadata.KmAnnotation;
import kotlin.metadata.KmAnnotationArgument;
import kotlin.metadata.internal.metadata.ProtoBuf;
import kotlin.metadata.internal.metadata.deserialization.Flags;
import kotlin.metadata.internal.metadata.deserialization.NameResolver;

import android.app.AppOpsManager;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import androidx.compose.foundation.ImageKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.MapsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Every member shown is static; being abstract, the class cannot be instantiated itself.
 */
public abstract class IconWidgets {

   public static final Object lock = new Object();

   public static volatile WalletException cachedValueB;
   public static volatile WalletException cachedValueC;

   // Annotated text keeps its spans; any other char sequence is rendered as a plain string.
   public static final void styledText(CharSequence value, TextStyle style, Modifier modifier,
           long color, int maxLines, Map linkStyles, Composer composer, int changed) {
      // The cast assumes the runtime composer is a ComposerImpl; any other Composer implementation
      // fails here with ClassCastException.
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Each widget here opens its restart group with its own fixed key; using the same key on
      // every call lets the composer match this call to its stored slots.
      composerImpl.startRestartGroup(2052417751);
      int dirty;
      // Slot 0 (bits 1-3) holds value's state. When the caller left it undetermined ((changed & 6)
      // == 0), the composer compares value with the one it recorded last time. It compares by
      // equality, or by instance when bit 3 of changed is set, and writes 4 for changed or 2 for
      // unchanged.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(value) : composerImpl.changedInstance(value)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Each later parameter repeats the test one slot (three bits) higher: style in bits 4-6 (32
      // changed, 16 unchanged), modifier in 7-9, color in 10-12, maxLines in 13-15 and linkStyles
      // in 16-18. For linkStyles, bit 18 selects instance comparison the way bit 3 does for value.
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(style) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changed(color) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         dirty |= composerImpl.changed(maxLines) ? 16384 : 8192;
      }
      if ((changed & 196608) == 0) {
         dirty |= ((changed & 262144) == 0 ? composerImpl.changed(linkStyles) : composerImpl.changedInstance(linkStyles)) ? 131072 : 65536;
      }
      // 74899 picks bit 0 plus the low bit of each of the six slots (1 + 2 + 16 + 128 + 1024 +
      // 8192 + 65536). The result equals 74898 only when bit 0 is clear and every slot holds the
      // unchanged pattern 2 or both bits. A changed slot (pattern 4) or a forced call therefore
      // lets the body run; otherwise the group is skipped.
      if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         composerImpl.startDefaults();
         // On a forced run (bit 0 of changed) while the stored defaults are still valid, the
         // defaults group is skipped so values settled in an earlier pass are kept. This widget
         // resolves no defaults, so the group stays empty either way.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }
         composerImpl.endDefaults();
         // Each branch is its own replace group with a distinct key, so switching between an
         // AnnotatedString and plain text replaces the emitted content instead of reusing the
         // other branch's slots.
         if (value instanceof AnnotatedString) {
            composerImpl.startReplaceGroup(423100622);
            AnnotatedString textFieldValue = (AnnotatedString) value;
            // The flags for annotatedText are rebuilt from dirty. dirty & 14 keeps value's slot,
            // and dirty >> 3 moves modifier (bits 7-9) to 4-6 and color (10-12) to 7-9. In the
            // second int, maxLines stays at 13-15, dirty << 3 lifts linkStyles (16-18) to 19-21,
            // and dirty << 21 lifts style (4-6) to 25-27.
            int shifted = dirty >> 3;
            TextComponent.annotatedText(textFieldValue, modifier, color, 0L, 0L, null, 0L, 2, false, maxLines, 0, linkStyles, null, style, composerImpl,
                    (dirty & 14) | (shifted & 112) | (shifted & 896),
                    (dirty & 57344) | 384 | ((dirty << 3) & 3670016) | ((dirty << 21) & 234881024), 176120);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(423368338);
            // value.toString() is a fresh argument, so its slot is left clear. (dirty >> 3) & 1008
            // carries modifier and color down three bits together, maxLines again stays at 13-15,
            // and dirty << 18 moves style from bits 4-6 to 22-24.
            TextComponent.text(value.toString(), modifier, color, null, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, null, style, composerImpl,
                    (dirty >> 3) & 1008, (dirty & 57344) | 384 | ((dirty << 18) & 29360128), 110584);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
      }
      // When endRestartGroup returns a scope, the update object stored in it holds the arguments
      // and the original changed value, so the scope can call this widget again with them.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new StyledTextUpdate(value, style, modifier, color, maxLines, linkStyles, changed));
      }
   }

   /**
    * Draws a box sized with SizeModifiers.size to iconSize, clipped to a circle and given
    * backgroundColor through BackgroundModifiers.background, and centers the painter in it as an
    * icon tinted with color and labelled by contentDescription. Bits of defaults mark parameters
    * to fill in: 8 modifier (Modifier.Companion), 16 iconSize (32.0f), 32 backgroundColor (the
    * theme's accent background) and 64 contentDescription (null). painter, onClick and color have
    * no such bit and are always taken as given.
    */
   public static final void actionCard(Painter painterResource, Function0 onClick, long color,
           Modifier modifier, float iconSize, long backgroundColor, String contentDescription, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1978452340);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(painterResource) : composerImpl.changedInstance(painterResource)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(color) ? 256 : 128;
      }
      // A defaulted modifier is not compared and gets both bits of its slot (3072 = 1024 + 2048),
      // which passes the skip test just like the unchanged pattern.
      int modifierDefault = defaults & 8;
      Modifier modifier2;
      if (modifierDefault != 0) {
         dirty |= 3072;
         modifier2 = modifier;
      } else if ((changed & 3072) == 0) {
         modifier2 = modifier;
         dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
      } else {
         modifier2 = modifier;
      }
      if ((changed & 24576) == 0) {
         int sizeChanged;
         // A defaulted iconSize is not compared and counts as unchanged (8192), since its value
         // comes from the defaults block below.
         if ((defaults & 16) == 0 && composerImpl.changed(iconSize)) {
            sizeChanged = 16384;
         } else {
            sizeChanged = 8192;
         }
         dirty |= sizeChanged;
      }
      if ((changed & 196608) == 0) {
         dirty |= (defaults & 32) == 0 && composerImpl.changed(backgroundColor) ? 131072 : 65536;
      }
      int descriptionDefault = defaults & 64;
      String description;
      if (descriptionDefault != 0) {
         // A defaulted contentDescription gets both bits of slot 6: 1572864 = 524288 + 1048576,
         // bits 19 and 20.
         dirty |= 1572864;
         description = contentDescription;
      } else if ((changed & 1572864) == 0) {
         description = contentDescription;
         dirty |= composerImpl.changed(contentDescription) ? 1048576 : 524288;
      } else {
         description = contentDescription;
      }
      // This is the same test over seven slots: 599187 adds bit 19 (524288), the low bit of
      // contentDescription's slot, to the six-slot mask 74899.
      if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
         composerImpl.startDefaults();
         // On a forced run with valid defaults, defaulted iconSize and backgroundColor have their
         // slots cleared. -57345 is ~57344 and clears bits 13-15; -458753 is ~458752 and clears
         // bits 16-18. The parameter values themselves stay as passed.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 16) != 0) {
               dirty &= -57345;
            }
            dirty = (defaults & 32) != 0 ? dirty & -458753 : dirty;
         } else {
            // Otherwise each parameter whose defaults bit is set is replaced here, and iconSize
            // and backgroundColor also get their slots cleared with the same masks as above.
            if (modifierDefault != 0) {
               modifier2 = Modifier.Companion;
            }
            if ((defaults & 16) != 0) {
               dirty &= -57345;
               iconSize = 32.0f;
            }
            if ((defaults & 32) != 0) {
               // consume reads the current value of the ThemeDefaults.defaultStyle composition
               // local, so this default follows whatever theme encloses the call.
               backgroundColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.background();
               dirty &= -458753;
            }
            if (descriptionDefault != 0) {
               description = null;
            }
         }
         composerImpl.endDefaults();
         // The chain runs in this order: caller modifier, size, the optional click handler, a
         // circle clip, then the background drawn with a rectangle shape inside that clip.
         Modifier sized = SizeModifiers.size(modifier2, iconSize);
         // Only clickable when a click handler is given.
         Modifier boxModifier = BackgroundModifiers.background(ClipKt.clip(onClick != null ? ClickableModifiers.clickable(sized, false, null, null, onClick, 15) : sized, RoundedCornerShapeKt.getCircleShape()),
                 backgroundColor, RectangleShapeKt.getRectangleShape());
         // The box centers its child. false is the propagateMinConstraints argument, so the child
         // is not forced up to the box's minimum size.
         MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         // The key hash, composition locals and materialized modifier are read before the node
         // starts and then written into it below.
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         // On first composition (inserting) a new layout node is created; on later passes the node
         // already at this position is reused. Next the measure policy, locals and key hash are
         // set, commit runs, and the modifier is set last.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         ComposeNodeUpdater.set(composerImpl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.commit(composerImpl);
         ComposeNodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         // Icon flags: dirty & 14 passes painter's slot, and 8 sets its bit 3, the bit this class
         // reads as "compare by instance". (dirty >> 15) & 112 moves contentDescription from bits
         // 19-21 to 4-6, and (dirty << 3) & 7168 moves color from 7-9 to 10-12. defaults 4 marks
         // icon's third argument, the null modifier, for its own default by the same bit numbering
         // used here.
         IconComponent.icon(painterResource, description, null, color, composerImpl, ((dirty << 3) & 7168) | ((dirty & 14) | 8 | ((dirty >> 15) & 112)), 4);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // modifier2, iconSize, backgroundColor and description now hold the resolved values, so a
         // replay through the scope passes them back together with the original defaults bits.
         scope.updateScope(new ActionCardUpdate(painterResource, onClick, color, modifier2, iconSize, backgroundColor, description, changed, defaults));
      }
   }

   /**
    * Draws one fixed drawable resource through iconButton, tinted with the theme's primary icon
    * color and with no click handler. Having no parameters of its own, it passes changed != 0 to
    * shouldExecute as its "parameters changed" answer.
    */
   public static final void drawDefaultIcon(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-948252009);
      if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
         // defaults 54 = 2 + 4 + 16 + 32 marks iconButton's modifier, size, fifth slot and onClick
         // as defaulted, so the 0.0f size becomes Float.NaN and onClick stays null. Bit 8 is
         // absent, so the given color is used. changed 8 sets bit 3 of the painter slot.
         iconButton(PainterResources_androidKt.painterResource(2131231101, composerImpl, 0), null, 0.0f, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, composerImpl, 8, 54);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, n) -> {
            // changed | 1 sets the force bit before the value passes through
            // AppUtils.reverseBitPairs for the replayed call.
            drawDefaultIcon(c, AppUtils.reverseBitPairs(changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }
   }

   /**
    * Draws a box sized with SizeModifiers.size to iconSize, clipped to a circle and given
    * backgroundColor, and centers the painter in it at innerSize, tinted with tint. Bits of
    * defaults: 2 modifier (Modifier.Companion), 8 innerSize (20.0f), 16 backgroundColor (the
    * theme's surface container color) and 32 tint (ColorDefaults.DEFAULT_TINT). iconSize has no
    * default.
    */
   public static final void paddedBox(Painter painterResource, Modifier modifier, float iconSize, float innerSize, long backgroundColor,
           long tint, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(156838549);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(painterResource) : composerImpl.changedInstance(painterResource)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier modifier2;
      // A defaulted modifier, innerSize or tint gets both bits of its slot (48, 3072 or 196608)
      // and is not compared.
      if (modifierDefault != 0) {
         dirty |= 48;
         modifier2 = modifier;
      } else if ((changed & 48) == 0) {
         modifier2 = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         modifier2 = modifier;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(iconSize) ? 256 : 128;
      }
      int innerSizeDefault = defaults & 8;
      if (innerSizeDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composerImpl.changed(innerSize) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         // A defaulted backgroundColor counts as unchanged (8192) without comparison.
         dirty |= (defaults & 16) == 0 && composerImpl.changed(backgroundColor) ? 16384 : 8192;
      }
      int tintDefault = defaults & 32;
      if (tintDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= composerImpl.changed(tint) ? 131072 : 65536;
      }
      // This is the same six-slot skip test as in styledText: dirty & 74899 compared with 74898.
      if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         composerImpl.startDefaults();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // On a forced run with valid defaults only backgroundColor's slot (bits 13-15) is
            // cleared. innerSize and tint keep the values passed in.
            if ((defaults & 16) != 0) {
               dirty &= -57345;
            }
         } else {
            if (modifierDefault != 0) {
               modifier2 = modifierCompanion;
            }
            if (innerSizeDefault != 0) {
               innerSize = 20.0f;
            }
            if ((defaults & 16) != 0) {
               backgroundColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).surfaceColors.container();
               dirty &= -57345;
            }
            if (tintDefault != 0) {
               tint = ColorDefaults.DEFAULT_TINT;
            }
         }
         composerImpl.endDefaults();
         // The outer chain is caller modifier, size iconSize, circle clip and background. The icon
         // below gets its own chain starting from Modifier.Companion, so the caller's modifier
         // affects only the outer box.
         Modifier boxModifier = BackgroundModifiers.background(ClipKt.clip(SizeModifiers.size(modifier2, iconSize), RoundedCornerShapeKt.getCircleShape()), backgroundColor, RectangleShapeKt.getRectangleShape());
         MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         ComposeNodeUpdater.set(composerImpl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.commit(composerImpl);
         ComposeNodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         // Icon flags: painter's slot, then 56 = 8 + 48, which sets bit 3 and gives the null
         // contentDescription slot both bits. (dirty >> 6) & 7168 moves tint from bits 16-18 to
         // 10-12. defaults 0 means every argument is used as given.
         IconComponent.icon(painterResource, null, SizeModifiers.size(modifierCompanion, innerSize), tint, composerImpl, (dirty & 14) | 56 | ((dirty >> 6) & 7168), 0);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The replay carries the resolved modifier2 and the possibly replaced innerSize,
         // backgroundColor and tint.
         scope.updateScope(new LabeledRowBlock(painterResource, modifier2, iconSize, innerSize, backgroundColor, tint, changed, defaults));
      }
   }

   /**
    * Draws the painter as an icon tinted with color, with the modifier extended by a composed
    * IconClickModifier built from size and onClick. Bits of defaults: 2 modifier
    * (Modifier.Companion), 4 size (Float.NaN), 8 color (the theme's primary icon color) and 32
    * onClick (null). Bit 16 belongs to a fifth slot that has no parameter in this signature.
    */
   public static final void iconButton(Painter painter, Modifier modifier, float size, long color, Function0 onClick, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1116904162);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier modifier2;
      if (modifierDefault != 0) {
         dirty |= 48;
         modifier2 = modifier;
      } else if ((changed & 48) == 0) {
         modifier2 = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         modifier2 = modifier;
      }
      int sizeDefault = defaults & 4;
      if (sizeDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(size) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= (defaults & 8) == 0 && composerImpl.changed(color) ? 2048 : 1024;
      }
      // The fifth slot (bits 13-15) is either filled with both bits when defaulted or compared
      // against a literal null.
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= composerImpl.changed(null) ? 16384 : 8192;
      }
      int onClickDefault = defaults & 32;
      Function0 onClick2;
      if (onClickDefault != 0) {
         dirty |= 196608;
         onClick2 = onClick;
      } else if ((changed & 196608) == 0) {
         onClick2 = onClick;
         dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
      } else {
         onClick2 = onClick;
      }
      // This is the six-slot skip test; onClick's slot is bits 16-18, covered by mask bit 65536.
      if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // -7169 clears bits 10-12, color's slot, when color is defaulted.
            if ((defaults & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            // Float.NaN is what IconClickModifier receives when size is defaulted; any other value
            // passes through unchanged.
            size = sizeDefault != 0 ? Float.NaN : size;
            if ((defaults & 8) != 0) {
               color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.primary();
               dirty &= -7169;
            }
            if (onClickDefault != 0) {
               onClick2 = null;
            }
         }
         composerImpl.endDefaults();
         // composed defers building the click modifier until it is materialized for a node, and
         // NoInspectorInfo gives tooling nothing to show for it. Flags: painter's slot plus bit 3;
         // (dirty >> 9) & 112 moves the fifth slot from bits 13-15 to 4-6; color's slot stays at
         // 10-12.
         IconComponent.icon(painter, null, ComposedModifierKt.composed(modifier2, InspectableValueKt.getNoInspectorInfo(), new IconClickModifier(size, onClick2, (byte) 1)), color, composerImpl,
                 (dirty & 14) | 8 | ((dirty >> 9) & 112) | (dirty & 7168), 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IconButtonUpdate(painter, modifier2, size, color, onClick2, changed, defaults));
      }
   }

   /**
    * Passes obj to GeneralUtils.imageFromModel, with modifier extended by a composed
    * PaddedSize(padding, padding, shape), together with two painters, a Function1 for three
    * callback positions, a LongCombiner and a second Function1. Defaults bits: 2 modifier, 4
    * padding (36.0f), 8 shape (circle), 16 painter (null), 32 painter2 (the resolved painter), 256
    * function1 (null), 512 longCombiner (LongCombinerDefaults.DEFAULT) and 1024 function12 (a
    * remembered identity function). Bits 64 and 128 belong to slots with no parameter in this
    * signature.
    */
   public static final void dialogContent(Object obj, Modifier modifier, float padding, Shape shape, Painter painter,
           Painter painter2, Function1 function1, LongCombiner longCombiner, Function1 function12, Composer composer,
           int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1107818376);
      int dirty;
      if ((changed & 6) == 0) {
         // obj is always compared by instance; bit 3 of changed is not consulted for it.
         dirty = (composerImpl.changedInstance(obj) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier modifier2;
      if (modifierDefault != 0) {
         dirty |= 48;
         modifier2 = modifier;
      } else if ((changed & 48) == 0) {
         modifier2 = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         modifier2 = modifier;
      }
      int paddingDefault = defaults & 4;
      if (paddingDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(padding) ? 256 : 128;
      }
      Shape shape2;
      if ((changed & 3072) == 0) {
         int shapeChanged;
         if ((defaults & 8) == 0) {
            shape2 = shape;
            if (composerImpl.changed(shape)) {
               shapeChanged = 2048;
            } else {
               shapeChanged = 1024;
            }
         } else {
            shape2 = shape;
            shapeChanged = 1024;
         }
         dirty |= shapeChanged;
      } else {
         shape2 = shape;
      }
      int placeholderDefault = defaults & 16;
      if (placeholderDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         // painter uses bit 15 (32768) and painter2 uses bit 18 (262144) of changed to choose
         // instance comparison.
         dirty |= ((changed & 32768) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter)) ? 16384 : 8192;
      }
      if ((changed & 196608) == 0) {
         dirty |= (defaults & 32) == 0 && ((changed & 262144) == 0 ? composerImpl.changed(painter2) : composerImpl.changedInstance(painter2)) ? 131072 : 65536;
      }
      // Slots 6 and 7 (bits 19-24) have no parameter here; when not defaulted they are compared
      // against literal nulls.
      if ((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= composerImpl.changed(null) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= composerImpl.changedInstance(null) ? 8388608 : 4194304;
      }
      int stateCallbackDefault = defaults & 256;
      Function1 function13;
      if (stateCallbackDefault != 0) {
         dirty |= 100663296;
         function13 = function1;
      } else {
         function13 = function1;
         if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 67108864 : 33554432;
         }
      }
      int scaleDefault = defaults & 512;
      if (scaleDefault != 0) {
         dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         dirty |= composerImpl.changed(longCombiner) ? 536870912 : 268435456;
      }
      // Ten slots fill bits 1-30 of dirty, so function12's state goes into a separate int, dirty2,
      // in its bits 1-3: 6 when defaulted, 4 when changed, 2 when unchanged. function12 is always
      // compared by instance.
      int callbackDefault = defaults & 1024;
      int dirty2;
      if (callbackDefault != 0) {
         dirty2 = 6;
      } else if (composerImpl.changedInstance(function12)) {
         dirty2 = 4;
      } else {
         dirty2 = 2;
      }
      Function1 function14;
      Painter painter3;
      Painter painter4;
      LongCombiner longCombiner2;
      // 306783379 is the ten-slot mask: bit 0 plus the low bit of every slot up to bit 28. The
      // body also runs when dirty2's slot is not unchanged. dirty2 & 3 gives 2 for both 2 and 6,
      // and 0 for 4.
      if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty2 & 3) != 2, dirty & 1)) {
         composerImpl.startDefaults();
         // On a forced run with valid defaults, shape's and painter2's slots are cleared if those
         // parameters are defaulted, and the locals take the arguments as passed.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= -7169;
            }
            if ((defaults & 32) != 0) {
               dirty &= -458753;
            }
            longCombiner2 = longCombiner;
            function14 = function12;
            painter3 = painter;
            painter4 = painter2;
         } else {
            if (modifierDefault != 0) {
               modifier2 = Modifier.Companion;
            }
            if (paddingDefault != 0) {
               padding = 36.0f;
            }
            if ((defaults & 8) != 0) {
               dirty &= -7169;
               shape2 = RoundedCornerShapeKt.getCircleShape();
            }
            // painter3 is resolved before painter4 because a defaulted painter2 copies it: with
            // defaults 16 | 32, both end up null.
            if (placeholderDefault != 0) {
               painter3 = null;
            } else {
               painter3 = painter;
            }
            // The error painter falls back to the placeholder.
            if ((defaults & 32) != 0) {
               dirty &= -458753;
               painter4 = painter3;
            } else {
               painter4 = painter2;
            }
            if (stateCallbackDefault != 0) {
               function13 = null;
            }
            if (scaleDefault != 0) {
               longCombiner2 = LongCombinerDefaults.DEFAULT;
            } else {
               longCombiner2 = longCombiner;
            }
            if (callbackDefault != 0) {
               // rememberedValue returns Composer.Companion.getEmpty() only while this slot has
               // never been filled. The lambda is stored then and the same instance is reused on
               // later passes, so it never appears as a new function.
               Object remembered = composerImpl.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function1<Object, Object>) request -> request;
                  composerImpl.updateRememberedValue(remembered);
               }
               function14 = (Function1) remembered;
            } else {
               function14 = function12;
            }
         }
         // From here on the resolved values are passed on. The flags for imageFromModel keep
         // painter's and painter2's slots at bits 13-18, and (dirty2 << 9) & 7168 moves dirty2's
         // slot from bits 1-3 to 10-12.
         composerImpl.endDefaults();
         // The same function13 fills three callback positions of imageFromModel. padding is given as
         // both of PaddedSize's first two arguments.
         GeneralUtils.imageFromModel(obj, ComposedModifierKt.composed(modifier2, InspectableValueKt.getNoInspectorInfo(), new PaddedSize(padding, padding, shape2)), function14, painter3, painter4, 0.0f,
                 function13, function13, function13, null, longCombiner2, null, composerImpl,
                 262144 | ((dirty & 14) | ((dirty >> 15) & 112) | ((dirty2 << 9) & 7168) | 32768 | (57344 & dirty)) | (458752 & dirty)
                 | (234881024 & dirty) | (1879048192 & (dirty << 3)), ((dirty >> 24) & 14) | ((dirty >> 21) & 896), 125120);
      } else {
         // When the body is skipped, the locals fall back to the incoming arguments so the replay
         // below repeats this call's values.
         composerImpl.skipToGroupEnd();
         painter3 = painter;
         painter4 = painter2;
         longCombiner2 = longCombiner;
         function14 = function12;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // function13 equals function1 unless function1 was defaulted to null.
         scope.updateScope(new DialogContentUpdate(obj, modifier2, padding, shape2, painter3, painter4, function13, longCombiner2, function14, changed, defaults));
      }
   }

   /**
    * Draws the painter with Compose's Image, with no content description and with modifier
    * extended by a composed PaddedSize(padding, padding, shape). Bits of defaults: 2 modifier
    * (Modifier.Companion) and 8 shape (circle). padding has no default.
    */
   public static final void spacedColumn(Painter painter, Modifier modifier, float padding, Shape shape, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1421036226);
      // painter is always compared by instance, and modifier, unless defaulted, always by
      // equality; changed's bits for them are only OR'ed in.
      int dirty = (composerImpl.changedInstance(painter) ? 4 : 2) | changed;
      int modifierDefault = defaults & 2;
      int dirty2;
      Modifier modifier2;
      if (modifierDefault != 0) {
         dirty2 = dirty | 48;
         modifier2 = modifier;
      } else {
         modifier2 = modifier;
         dirty2 = dirty | (composerImpl.changed(modifier) ? 32 : 16);
      }
      if ((changed & 384) == 0) {
         dirty2 |= composerImpl.changed(padding) ? 256 : 128;
      }
      Shape shape2;
      if ((changed & 3072) == 0) {
         int shapeChanged;
         if ((defaults & 8) == 0) {
            shape2 = shape;
            if (composerImpl.changed(shape)) {
               shapeChanged = 2048;
            } else {
               shapeChanged = 1024;
            }
         } else {
            shape2 = shape;
            shapeChanged = 1024;
         }
         dirty2 |= shapeChanged;
      } else {
         shape2 = shape;
      }
      // Slots 4 and 5 have no parameter here and are filled with both bits: 221184 = 24576 +
      // 196608, bits 13-14 and 16-17. The six-slot test 74899 then depends only on the four real
      // parameters.
      int dirty3 = dirty2 | 221184;
      if (composerImpl.shouldExecute((dirty3 & 74899) != 74898, dirty3 & 1)) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // -7169 clears shape's slot (bits 10-12) when shape is defaulted.
            dirty3 = (defaults & 8) != 0 ? dirty3 & -7169 : dirty3;
         } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if ((defaults & 8) != 0) {
               shape2 = RoundedCornerShapeKt.getCircleShape();
               dirty3 &= -7169;
            }
         }
         composerImpl.endDefaults();
         // Image's defaults 120 = 8 + 16 + 32 + 64 marks its fourth to seventh arguments
         // (alignment, contentScale, alpha and colorFilter) for the library defaults, so the nulls
         // and the 0.0f passed here are replaced. Flags 56 set bit 3 of the painter slot and give
         // the null contentDescription slot both bits; the modifier slot stays clear.
         ImageKt.Image(painter, null, ComposedModifierKt.composed(modifier2, InspectableValueKt.getNoInspectorInfo(), new PaddedSize(padding, padding, shape2)), null, null, 0.0f, null, composerImpl, (dirty3 & 14) | 56, 120);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SpacedColumnUpdate(painter, modifier2, padding, shape2, changed, defaults));
      }
   }

   /**
    * Renders value in the label1 typography, as annotated text when it is an AnnotatedString and
    * as a plain string otherwise. fontSize goes in the position where styledText passes color.
    * Bits of defaults: 2 modifier, 4 textDefaults (null), 8 maxLines (2) and 64 fontSize (the
    * theme's secondary text color).
    */
   public static final void selectableText(CharSequence value, Modifier modifier, TextAlign textDefaults, int maxLines, long lineSpacing,
           long lineSpacing2, long fontSize, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1290399971);
      // maxLinesValue starts at 2, the default, and is overwritten only when maxLines is not
      // defaulted.
      int maxLinesValue = 2;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(value) : composerImpl.changedInstance(value)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier modifier2;
      if (modifierDefault != 0) {
         dirty |= 48;
         modifier2 = modifier;
      } else if ((changed & 48) == 0) {
         modifier2 = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         modifier2 = modifier;
      }
      int textDefaultsDefault = defaults & 4;
      TextAlign textDefaults2;
      if (textDefaultsDefault != 0) {
         dirty |= 384;
         textDefaults2 = textDefaults;
      } else if ((changed & 384) == 0) {
         textDefaults2 = textDefaults;
         dirty |= composerImpl.changed(textDefaults) ? 256 : 128;
      } else {
         textDefaults2 = textDefaults;
      }
      int maxLinesDefault = defaults & 8;
      if (maxLinesDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
      }
      // lineSpacing and lineSpacing2 (slots 4 and 5) are never compared; 221184 gives both slots
      // both bits.
      int dirty2 = dirty | 221184;
      if ((changed & 1572864) == 0) {
         dirty2 |= (defaults & 64) == 0 && composerImpl.changed(fontSize) ? 1048576 : 524288;
      }
      if (composerImpl.shouldExecute((dirty2 & 599187) != 599186, dirty2 & 1)) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 64) != 0) {
               // -3670017 clears bits 19-21, fontSize's slot, when fontSize is defaulted.
               dirty2 &= -3670017;
            }
         } else {
            if (modifierDefault != 0) {
               modifier2 = Modifier.Companion;
            }
            if (textDefaultsDefault != 0) {
               textDefaults2 = null;
            }
            if (maxLinesDefault == 0) {
               maxLinesValue = maxLines;
            }
            // Unless defaults are skipped on a forced run, lineSpacing is always replaced by
            // PointOffset.DEFAULT, and lineSpacing2 then takes that same value, whatever the
            // caller passed. On a forced run with valid defaults, both keep the passed values.
            lineSpacing = PointOffset.DEFAULT;
            if ((defaults & 64) != 0) {
               fontSize = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
               dirty2 &= -3670017;
               maxLines = maxLinesValue;
               lineSpacing2 = lineSpacing;
            } else {
               maxLines = maxLinesValue;
               lineSpacing2 = lineSpacing;
            }
         }
         composerImpl.endDefaults();
         // Both branches read label1 from AppTheme.localTypography. lineSpacing goes in the fourth
         // position of annotatedText and the fifth position of text.
         if (value instanceof AnnotatedString) {
            composerImpl.startReplaceGroup(-1946383977);
            AnnotatedString textFieldValue = (AnnotatedString) value;
            TextStyle style = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
            // dirty2 >> 12 brings fontSize's slot from bits 19-21 to 7-9 (mask 896) and
            // lineSpacing2's slot from 16-18 to 4-6 (mask 112). (dirty2 >> 6) & 14 brings
            // textDefaults from 7-9 to 1-3, and (dirty2 << 3) & 57344 lifts maxLines from 10-12 to
            // 13-15.
            int shifted = dirty2 >> 12;
            TextComponent.annotatedText(textFieldValue, modifier2, fontSize, lineSpacing, 0L, textDefaults2, lineSpacing2, 2, false, maxLines, 0, null, null, style, composerImpl,
                    (dirty2 & 126) | (shifted & 896) | (dirty2 & 57344), ((dirty2 >> 6) & 14) | 384 | (shifted & 112) | ((dirty2 << 3) & 57344),
                    238568);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1946040404);
            String string = value.toString();
            TextStyle style = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
            int shifted = dirty2 >> 12;
            TextComponent.text(string, modifier2, fontSize, null, lineSpacing, null, null, 0L, textDefaults2, lineSpacing2, 2, false, maxLines, 0, null, style, composerImpl,
                    (dirty2 & 112) | (shifted & 896) | (dirty2 & 57344), ((dirty2 >> 6) & 14) | 384 | (shifted & 112) | ((dirty2 << 3) & 57344),
                    107496);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
      }
      // The replay carries the resolved modifier, alignment, maxLines, both spacings and fontSize.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SelectableTextUpdate(value, modifier2, textDefaults2, maxLines, lineSpacing, lineSpacing2, fontSize, changed, defaults));
      }
   }

   /**
    * Renders value in body1 typography through styledText. Bits of defaults: 2 modifier
    * (Modifier.Companion), 4 color (the theme's primary text color) and 8 maxLines (1). Unless
    * defaults are skipped on a forced run, linkStyles is replaced by an empty map whatever is
    * passed.
    */
   public static final void defaultText(CharSequence value, Modifier modifier, long color, int maxLines,
           Map linkStyles, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1180111299);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(value) : composerImpl.changedInstance(value)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         int colorChanged;
         if ((defaults & 4) == 0 && composerImpl.changed(color)) {
            colorChanged = 256;
         } else {
            colorChanged = 128;
         }
         dirty |= colorChanged;
      }
      int maxLinesDefault = defaults & 8;
      if (maxLinesDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
      }
      // linkStyles (slot 4, bits 13-15) is never compared: 24576 gives it both bits. The five-slot
      // test 9363 = 1 + 2 + 16 + 128 + 1024 + 8192 then covers value, modifier, color, maxLines
      // and linkStyles.
      int dirty2 = dirty | 24576;
      Modifier modifier2;
      Map map;
      if (composerImpl.shouldExecute((dirty2 & 9363) != 9362, dirty2 & 1)) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               // -897 clears bits 7-9, color's slot, when color is defaulted.
               dirty2 &= -897;
            }
            modifier2 = modifier;
            map = linkStyles;
         } else {
            if (modifierDefault != 0) {
               modifier2 = Modifier.Companion;
            } else {
               modifier2 = modifier;
            }
            if ((defaults & 4) != 0) {
               color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
               dirty2 &= -897;
            }
            if (maxLinesDefault != 0) {
               maxLines = 1;
            }
            map = MapsKt.emptyMap();
         }
         composerImpl.endDefaults();
         TextStyle style = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1;
         // dirty2 << 3 moves each slot up one place to match styledText's order, which has style
         // second. Modifier goes from 4-6 to 7-9, color from 7-9 to 10-12, maxLines from 10-12 to
         // 13-15 and linkStyles from 13-15 to 16-18. value stays at bits 1-3, and style's slot is
         // left clear.
         int shifted = dirty2 << 3;
         styledText(value, style, modifier2, color, maxLines, map, composerImpl,
                 (shifted & 458752) | ((dirty2 & 14) | (shifted & 896) | (shifted & 7168) | (57344 & shifted)));
      } else {
         composerImpl.skipToGroupEnd();
         modifier2 = modifier;
         map = linkStyles;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DefaultTextUpdate(value, modifier2, color, maxLines, map, changed, defaults));
      }
   }

   /**
    * Renders value in body3 typography with no modifier, as annotated or plain text depending on
    * its type. Bits of defaults: 4 maxLines (2) and 16 color (the theme's secondary text color).
    * Unless defaults are skipped on a forced run, lineSpacing is replaced by PointOffset.DEFAULT.
    */
   public static final void sizedText(CharSequence value, int maxLines, long lineSpacing, long color, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1524288476);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(value) : composerImpl.changedInstance(value)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Slot 1 (48) has no parameter here and is filled with both bits. maxLines sits in slot 2
      // (bits 7-9), lineSpacing in slot 3 and color in slot 4. A defaulted maxLines fills both of
      // the first two slots at once: 432 = 48 + 384.
      int dirty2 = dirty | 48;
      int maxLinesDefault = defaults & 4;
      if (maxLinesDefault != 0) {
         dirty2 = dirty | 432;
      } else if ((changed & 384) == 0) {
         dirty2 |= composerImpl.changed(maxLines) ? 256 : 128;
      }
      // lineSpacing's slot 3 gets both bits (3072) and is never compared.
      int dirty3 = dirty2 | 3072;
      if ((changed & 24576) == 0) {
         dirty3 |= (defaults & 16) == 0 && composerImpl.changed(color) ? 16384 : 8192;
      }
      if (composerImpl.shouldExecute((dirty3 & 9363) != 9362, dirty3 & 1)) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 16) != 0) {
               // -57345 clears color's slot, bits 13-15.
               dirty3 &= -57345;
            }
         } else {
            if (maxLinesDefault != 0) {
               maxLines = 2;
            }
            lineSpacing = PointOffset.DEFAULT;
            if ((defaults & 16) != 0) {
               color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
               dirty3 &= -57345;
            }
         }
         composerImpl.endDefaults();
         if (value instanceof AnnotatedString) {
            composerImpl.startReplaceGroup(-610964064);
            AnnotatedString textFieldValue = (AnnotatedString) value;
            TextStyle style = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body3;
            // dirty3 >> 6 brings color (13-15) to 7-9 and lineSpacing (10-12) to 4-6. dirty3 << 6
            // lifts maxLines (7-9) to 13-15, and (dirty3 >> 3) & 14 brings the filled slot 1 down
            // to 1-3.
            int shifted = dirty3 >> 6;
            TextComponent.annotatedText(textFieldValue, null, color, 0L, 0L, null, lineSpacing, 2, false, maxLines, 0, null, null, style, composerImpl,
                    (dirty3 & 14) | (shifted & 896), ((dirty3 >> 3) & 14) | 384 | (shifted & 112) | ((dirty3 << 6) & 57344), 238586);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-610685963);
            String string = value.toString();
            TextStyle style = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body3;
            int shifted = dirty3 >> 6;
            TextComponent.text(string, null, color, null, 0L, null, null, 0L, null, lineSpacing, 2, false, maxLines, 0, null, style, composerImpl,
                    shifted & 896, (shifted & 112) | (((dirty3 >> 3) & 14) | 384) | ((dirty3 << 6) & 57344), 107514);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SizedTextUpdate(value, maxLines, lineSpacing, color, changed, defaults));
      }
   }

   /**
    * Draws a box sized to thickness, clipped to shape and given backgroundColor, then appends the
    * caller's modifier after those steps. Bit 1 of defaults marks modifier. Unless defaults are
    * skipped on a forced run, shape becomes a circle and backgroundColor the theme's divider
    * color, whatever is passed.
    */
   public static final void divider(Modifier modifier, float thickness, Shape shape, long backgroundColor, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(213804100);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(thickness) ? 32 : 16;
      }
      // shape and backgroundColor are never compared; their slots are marked unchanged (128 and
      // 1024).
      if ((changed & 384) == 0) {
         dirty |= 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= 1024;
      }
      // This is the four-slot test: dirty & 1171 (1 + 2 + 16 + 128 + 1024) compared with 1170.
      if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         composerImpl.startDefaults();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            if (modifierDefault != 0) {
               modifier = modifierCompanion;
            }
            shape = RoundedCornerShapeKt.getCircleShape();
            backgroundColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).surfaceColors.divider();
         }
         composerImpl.endDefaults();
         // size applies to a fresh Modifier.Companion, and the caller's modifier is appended with
         // then, so its elements come after size, clip and background in the chain.
         BoxKt.Box(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.size(modifierCompanion, thickness), shape), backgroundColor, RectangleShapeKt.getRectangleShape()).then(modifier),
                 composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The replay passes the resolved shape and color back, and a forced run with valid
         // defaults keeps them.
         scope.updateScope(new DividerUpdate(modifier, thickness, shape, backgroundColor, changed, defaults));
      }
   }

   // Shows the image with a hint box over it while the hint flag is set, and a placeholder divider otherwise.
   public static final void expandableSection(Object obj, Modifier modifier, Shape shape, String label, float labelOffset, LongCombiner longCombiner, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1116632477);
      // obj is compared by instance and label by equality, regardless of changed. 176 = 128 + 48
      // marks shape (slot 2) unchanged and gives modifier (slot 1) both bits, so neither is
      // compared.
      int dirty = (composerImpl.changedInstance(obj) ? 4 : 2) | changed | 176 | (composerImpl.changed(label) ? 2048 : 1024);
      // labelOffset fills slot 4 unless the caller set it. 919273472 then fills slots 5 to 9 (bits
      // 16-29) with fixed patterns, so the ten-slot test 306783379 depends on obj, label,
      // labelOffset and the bits passed in changed.
      int dirty2 = ((changed & 24576) == 0 ? dirty | (composerImpl.changed(labelOffset) ? 16384 : 8192) : dirty) | 919273472;
      LongCombiner longCombiner2;
      Shape shape2;
      Modifier modifier2;
      if (composerImpl.shouldExecute((dirty2 & 306783379) != 306783378, dirty2 & 1)) {
         composerImpl.startDefaults();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         int dirty3;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // -3670913 is ~(896 + 3670016): it clears slot 2 (bits 7-9) and slot 6 (bits 19-21).
            dirty3 = dirty2 & -3670913;
            modifier2 = modifier;
            shape2 = shape;
            longCombiner2 = longCombiner;
         } else {
            // Unless defaults are skipped on a forced run, shape, longCombiner and modifier are
            // replaced by a circle, LongCombinerDefaults.DEFAULT and Modifier.Companion, whatever
            // is passed.
            shape2 = RoundedCornerShapeKt.getCircleShape();
            dirty3 = dirty2 & -3670913;
            longCombiner2 = LongCombinerDefaults.DEFAULT;
            modifier2 = modifierCompanion;
         }
         composerImpl.endDefaults();
         // The two remembered states are read in a fixed order on every pass: showHint starts
         // false and showPlaceholder starts true. Remembered slots are matched by call position,
         // so these reads must happen in the same order each time.
         Object hintRemembered = composerImpl.rememberedValue();
         if (hintRemembered == Composer.Companion.getEmpty()) {
            hintRemembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(hintRemembered);
         }
         MutableState showHint = (MutableState) hintRemembered;
         Object placeholderRemembered = composerImpl.rememberedValue();
         if (placeholderRemembered == Composer.Companion.getEmpty()) {
            placeholderRemembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(placeholderRemembered);
         }
         MutableState showPlaceholder = (MutableState) placeholderRemembered;
         // The outer box aligns children to the top start and materializes Modifier.Companion, so
         // only its children receive modifier2. Its children come in the order hint, image,
         // divider, and a Box draws later children above earlier ones.
         MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         ComposeNodeUpdater.set(composerImpl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.commit(composerImpl);
         ComposeNodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         // Reading showHint here subscribes this scope to it, so a change to that state runs the
         // function again. The hint needs both the flag and a non-empty label.
         if ((Boolean) showHint.getValue() && label.length() > 0) {
            composerImpl.startReplaceGroup(-1104045639);
            // labelOffset is passed as hintText's size. Flags: (dirty3 >> 9) & 14 moves label from
            // bits 10-12 to 1-3, 48 gives modifier both bits, and (dirty3 >> 6) & 896 moves
            // labelOffset from 13-15 to 7-9.
            hintText(label, modifier2, labelOffset, 0L, null, 0L, composerImpl, ((dirty3 >> 9) & 14) | 48 | ((dirty3 >> 6) & 896));
            composerImpl.endReplaceGroup();
         } else {
            // The empty group keeps a group at this position on both branches, so toggling the
            // hint replaces one group instead of shifting the slots that follow.
            composerImpl.startReplaceGroup(-1103972603);
            composerImpl.endReplaceGroup();
         }
         // The StateCallback is built once with both state objects and remembered, so
         // dialogContent receives the same instance on every pass.
         Object callback = composerImpl.rememberedValue();
         if (callback == Composer.Companion.getEmpty()) {
            callback = new StateCallback(showPlaceholder, showHint, (byte) 1);
            composerImpl.updateRememberedValue(callback);
         }
         // defaults 1024 lets only function12 take its default, the remembered identity lambda.
         // The null painters are passed as real values, so painter3 and painter4 both stay null.
         // labelOffset becomes dialogContent's padding, and (dirty3 >> 6) & 896 moves its slot to
         // padding's bits 7-9.
         dialogContent(obj, modifier2, labelOffset, shape2, null, null, (Function1) callback, longCombiner2, null, composerImpl,
                 (dirty3 & 14) | 100663344 | ((dirty3 >> 6) & 896) | 819781632, 1024);
         // && binds tighter than ||, so the divider shows when showPlaceholder is true, or when
         // showHint is true and label is empty. With the initial states (false, true) it shows at
         // once.
         if ((Boolean) showPlaceholder.getValue() || (Boolean) showHint.getValue() && label.length() == 0) {
            composerImpl.startReplaceGroup(-1103078842);
            // defaults 12 = 4 + 8 lets divider pick its own shape and color. 6 gives modifier both
            // bits, and (dirty3 >> 9) & 112 moves labelOffset from bits 13-15 to thickness's bits
            // 4-6.
            divider(modifier2, labelOffset, null, 0L, composerImpl, 6 | ((dirty3 >> 9) & 112), 12);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1103018299);
            composerImpl.endReplaceGroup();
         }
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
         modifier2 = modifier;
         shape2 = shape;
         longCombiner2 = longCombiner;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ExpandableSectionUpdate(obj, modifier2, shape2, label, labelOffset, longCombiner2, changed));
      }
   }

   /**
    * Renders text in body4Caps typography through styledText. Only modifier has a defaults bit
    * (2). Unless defaults are skipped on a forced run, textColor becomes the theme's primary text
    * color, maxLines 1 and map an empty map, whatever is passed.
    */
   public static final void captionText(CharSequence text, Modifier modifier, long textColor, int maxLines,
           Map map, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(913068218);
      // text is compared by equality, and so is modifier unless it is defaulted, whatever changed
      // says.
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
      int modifierDefault = defaults & 2;
      int dirty2;
      Modifier modifier2;
      if (modifierDefault != 0) {
         dirty2 = dirty | 48;
         modifier2 = modifier;
      } else {
         modifier2 = modifier;
         dirty2 = dirty | (composerImpl.changed(modifier) ? 32 : 16);
      }
      // 27776 = 128 + 3072 + 24576 marks textColor (slot 2) unchanged and gives maxLines and map
      // (slots 3 and 4) both bits. None of them is compared, so the five-slot test 9363 depends on
      // text, modifier and changed.
      int dirty3 = dirty2 | 27776;
      // maxLines2 starts at 1 and takes the passed maxLines only on a forced run with valid
      // defaults or when the body is skipped.
      int maxLines2 = 1;
      Map map2;
      if (composerImpl.shouldExecute((dirty3 & 9363) != 9362, dirty3 & 1)) {
         composerImpl.startDefaults();
         int dirty4;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            dirty4 = dirty3 & -897;
            maxLines2 = maxLines;
            map2 = map;
         } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            textColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
            dirty4 = dirty3 & -897;
            map2 = MapsKt.emptyMap();
         }
         composerImpl.endDefaults();
         // Flags: text's slot stays at bits 1-3, (dirty4 << 3) & 896 moves modifier from 4-6 to
         // styledText's modifier slot at 7-9, and 221184 fills styledText's maxLines and
         // linkStyles slots (bits 13-18) with both bits.
         styledText(text, ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body4Caps, modifier2, textColor, maxLines2, map2, composerImpl,
                 221184 | (((dirty4 << 3) & 896) | (dirty4 & 14)));
      } else {
         composerImpl.skipToGroupEnd();
         maxLines2 = maxLines;
         map2 = map;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CaptionTextUpdate(text, modifier2, textColor, maxLines2, map2, changed, defaults));
      }
   }

   /**
    * Draws a box of the given size with borderWithBrush (width argument 1.0f, a solidColor brush
    * of color, along shape) and centers text in it. Unless defaults are skipped on a forced run,
    * fontSize becomes 10 sp, shape a circle and color the theme's surface container color,
    * whatever is passed.
    */
   public static final void hintText(String text, Modifier modifier, float size, long fontSize, Shape shape, long color, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1106381694);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(size) ? 256 : 128;
      }
      // fontSize (slot 3) gets both bits. 11264 = 3072 + 8192 also marks shape (slot 4) unchanged,
      // 65536 marks color (slot 5), and 1572864 fills slot 6, which has no parameter here. Only
      // text, modifier and size are compared.
      int dirty2 = dirty | 3072;
      if ((changed & 24576) == 0) {
         dirty2 = dirty | 11264;
      }
      int dirty3 = 1572864 | ((changed & 196608) == 0 ? dirty2 | 65536 : dirty2);
      Shape shape2;
      // This is the seven-slot test: dirty3 & 599187 compared with 599186.
      if (composerImpl.shouldExecute((dirty3 & 599187) != 599186, dirty3 & 1)) {
         composerImpl.startDefaults();
         int dirty4;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // -516097 is ~516096 and clears bits 13-18, the slots of shape and color.
            dirty4 = dirty3 & -516097;
            shape2 = shape;
         } else {
            fontSize = TextUnitKt.getSp(10);
            shape2 = RoundedCornerShapeKt.getCircleShape();
            color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).surfaceColors.container();
            dirty4 = dirty3 & -516097;
         }
         composerImpl.endDefaults();
         // The caller's modifier comes first, then the border, then size.
         Modifier boxModifier = SizeModifiers.size(BackgroundModifiers.borderWithBrush(modifier, 1.0f, BackgroundModifiers.solidColor(color), shape2), size);
         MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         ComposeNodeUpdater.set(composerImpl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeNodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeNodeUpdater.commit(composerImpl);
         ComposeNodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1;
         // The text is a single line with TextAlign.Center, and it uses the same color as the
         // border.
         TextComponent.text(text, null, color, null, fontSize, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 1, 0, null, textStyle, composerImpl,
                 (dirty4 & 14) | ((dirty4 << 3) & 57344) | (dirty4 & 3670016), 24576, 113578);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
         shape2 = shape;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The replay uses the caller's modifier and the resolved fontSize, shape and color.
         scope.updateScope(new HintTextUpdate(text, modifier, size, fontSize, shape2, color, changed));
      }
   }

   /**
    * Looks up the name for i. When nameResolver.isLocalClassName(i) is true, the name is passed through
    * StringConcat.concat with "."; otherwise it is returned unchanged.
    */
   public static final String qualifiedName(NameResolver nameResolver, int i) {
      String stringA = nameResolver.getQualifiedClassName(i);
      return nameResolver.isLocalClassName(i) ? StringConcat.concat(".", stringA) : stringA;
   }

   /**
    * Maps only the sign of value to an infinite duration: a negative value gives
    * Duration2.NEGATIVE_INFINITE, and zero or positive gives Duration2.INFINITE.
    * differenceDuration passes it Long.MIN_VALUE or Long.MAX_VALUE, which give NEGATIVE_INFINITE
    * and INFINITE respectively.
    */
   public static final long nonNegativeDuration(long value) {
      if (value < 0) {
         return Duration2.NEGATIVE_INFINITE;
      }
      return Duration2.INFINITE;
   }

   /**
    * Builds a KmAnnotation from its protobuf form. The class name comes from qualifiedName, each
    * argument's value from readValue, and argument names from the string table. Arguments whose
    * value reads as null are dropped.
    */
   public static final KmAnnotation buildAnnotation(ProtoBuf.Annotation annotationProto, NameResolver nameResolver) {
      String strQualifiedName = qualifiedName(nameResolver, annotationProto.getId());
      List<ProtoBuf.Annotation.Argument> list = annotationProto.getArgumentList();
      ArrayList arrayListNewEmptyListFrom = Helpers.newEmptyListFrom(list);
      for (ProtoBuf.Annotation.Argument argumentProto : list) {
         ProtoBuf.Annotation.Argument.Value valueProto = argumentProto.getValue();
         KmAnnotationArgument constantValueReadValue = readValue(valueProto, nameResolver);
         // The name id is resolved only for arguments that produced a value.
         Pair pair = constantValueReadValue != null ? TuplesKt.to(nameResolver.getString(argumentProto.getNameId()), constantValueReadValue) : null;
         if (pair != null) {
            arrayListNewEmptyListFrom.add(pair);
         }
      }
      // toMap keeps the last pair when two arguments share a name, and an annotation with no
      // arguments gives an empty map.
      return new KmAnnotation(strQualifiedName, kotlin.collections.MapsKt.toMap(arrayListNewEmptyListFrom));
   }

   // The case number of each value type in readValue's switches (the order the library's reader tests them in).
   private static final int[] KIND_CASES = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
   static {
      // Fills KIND_CASES so the i-th type listed gets case number i + 1: BYTE is 1 and ARRAY is
      // 13. A type not listed keeps 0 and falls to the default branch of both switches in
      // readValue.
      ProtoBuf.Annotation.Argument.Value.Type[] order = {ProtoBuf.Annotation.Argument.Value.Type.BYTE, ProtoBuf.Annotation.Argument.Value.Type.SHORT,
              ProtoBuf.Annotation.Argument.Value.Type.INT, ProtoBuf.Annotation.Argument.Value.Type.LONG, ProtoBuf.Annotation.Argument.Value.Type.CHAR,
              ProtoBuf.Annotation.Argument.Value.Type.FLOAT, ProtoBuf.Annotation.Argument.Value.Type.DOUBLE, ProtoBuf.Annotation.Argument.Value.Type.BOOLEAN,
              ProtoBuf.Annotation.Argument.Value.Type.STRING, ProtoBuf.Annotation.Argument.Value.Type.CLASS, ProtoBuf.Annotation.Argument.Value.Type.ENUM,
              ProtoBuf.Annotation.Argument.Value.Type.ANNOTATION, ProtoBuf.Annotation.Argument.Value.Type.ARRAY};
      for (int i = 0; i < order.length; i++) {
         KIND_CASES[order[i].ordinal()] = i + 1;
      }
   }

   /**
    * Converts one protobuf annotation value into a KmAnnotationArgument, choosing the kind from
    * the value's type through KIND_CASES and from the IS_UNSIGNED flag. A value without a type
    * gives null. Nested annotations and arrays recurse through buildAnnotation and this method.
    */
   public static final KmAnnotationArgument readValue(ProtoBuf.Annotation.Argument.Value valueProto, NameResolver nameResolver) {
      ProtoBuf.Annotation.Argument.Value.Type valueKind = valueProto.getType();
      int kindIndex = -1;
      // Unsigned values allow only the four integer kinds. Any other type, or a missing one
      // (kindIndex stays -1), reaches Errors.unexpectedValue.
      if (Flags.IS_UNSIGNED.get(valueProto.getFlags())) {
         if (valueKind != null) {
            // Case numbers are positions in KIND_CASES, not enum ordinals. Both switches depend on
            // that table.
            kindIndex = KIND_CASES[valueKind.ordinal()];
         }
         switch (kindIndex) {
            case 1:
               // The cast keeps the low 8 bits of the stored long: a stored 200 becomes the byte
               // -56 before it reaches uByteValue. The short and int cases below narrow the same
               // way.
               return Helpers.uByteValue((byte) valueProto.getIntValue());
            case 2:
               return Helpers.uShortValue((short) valueProto.getIntValue());
            case 3:
               return Helpers.uIntValue((int) valueProto.getIntValue());
            case 4:
               // getIntValue already returns a long, so LONG values need no cast.
               return Helpers.uLongValue(valueProto.getIntValue());
            default:
               Errors.unexpectedValue(valueKind, "Cannot read value of unsigned type: ");
               return null;
         }
      }
      // valueKind can be null here only for a value without the unsigned flag. kindIndex is still
      // -1 then, so the value reads as null.
      switch (valueKind != null ? KIND_CASES[valueKind.ordinal()] : kindIndex) {
         case -1:
            return null;
         case 1:
            return new KmAnnotationArgument.ByteValue((byte) valueProto.getIntValue());
         case 2:
            return new KmAnnotationArgument.ShortValue((short) valueProto.getIntValue());
         case 3:
            return new KmAnnotationArgument.IntValue((int) valueProto.getIntValue());
         case 4:
            return new KmAnnotationArgument.LongValue(valueProto.getIntValue());
         case 5:
            // (char) keeps the low 16 bits of the stored long.
            return new KmAnnotationArgument.CharValue((char) valueProto.getIntValue());
         case 6:
            return new KmAnnotationArgument.FloatValue(valueProto.getFloatValue());
         case 7:
            return new KmAnnotationArgument.DoubleValue(valueProto.getDoubleValue());
         case 8:
            // Any nonzero stored value reads as true; 2 gives true just as 1 does.
            return new KmAnnotationArgument.BooleanValue(valueProto.getIntValue() != 0L);
         case 9:
            // The string is stored as an index into the name resolver's string table.
            return new KmAnnotationArgument.StringValue(nameResolver.getString(valueProto.getStringValue()));
         case 10: {
            String className = qualifiedName(nameResolver, valueProto.getClassId());
            int dimensions = valueProto.getArrayDimensionCount();
            // Zero array dimensions gives KClassValue. Any other count is kept in ArrayKClassValue
            // together with the class name.
            if (dimensions == 0) {
               return new KmAnnotationArgument.KClassValue(className);
            }
            return new KmAnnotationArgument.ArrayKClassValue(className, dimensions);
         }
         // An enum value is its class name plus the entry's name taken from the string table.
         case 11:
            return new KmAnnotationArgument.EnumValue(qualifiedName(nameResolver, valueProto.getClassId()), nameResolver.getString(valueProto.getEnumValueId()));
         // The recursion depth follows how deeply annotations are nested inside the value.
         case 12: {
            ProtoBuf.Annotation y = valueProto.getAnnotation();
            KmAnnotation annotationData = buildAnnotation(y, nameResolver);
            return new KmAnnotationArgument.AnnotationValue(annotationData);
         }
         // Elements are read with the same rules. Any element that reads as null is left out, so
         // the result can be shorter than the protobuf list.
         case 13: {
            List<ProtoBuf.Annotation.Argument.Value> list = valueProto.getArrayElementList();
            ArrayList arrayListNewEmptyListFrom = Helpers.newEmptyListFrom(list);
            for (ProtoBuf.Annotation.Argument.Value valueProto2 : list) {
               KmAnnotationArgument constantValueReadValue = readValue(valueProto2, nameResolver);
               if (constantValueReadValue != null) {
                  arrayListNewEmptyListFrom.add(constantValueReadValue);
               }
            }
            return new KmAnnotationArgument.ArrayValue(arrayListNewEmptyListFrom);
         }
         // This branch is reached by a type whose KIND_CASES entry is 0.
         default:
            Unreachable.fail();
            return null;
      }
   }

   // Adds a duration to a saturated nanosecond reading, splitting durations that do not fit in a long.
   public static final long addSaturated(long value, long duration) {
      DurationUnit durationUnit = DurationUnit.NANOSECONDS;
      long durationNanos = Duration2.toLong(duration, durationUnit);
      // A reading of Long.MAX_VALUE or Long.MIN_VALUE counts as already infinite. (1 | (x - 1)) ==
      // Long.MAX_VALUE holds only for those two values: x - 1 is Long.MAX_VALUE - 1 or, by
      // wraparound, Long.MAX_VALUE, and setting bit 0 gives Long.MAX_VALUE in both cases.
      if ((1 | (value - 1)) == Long.MAX_VALUE) {
         // An infinite reading stays as it is when the duration is finite or has the same sign
         // ((value ^ durationNanos) >= 0 means equal sign bits). Only infinities of opposite signs
         // reach the failure call; the return after it gives 0L.
         if (!Duration2.isInfinite(duration) || ((value ^ durationNanos) >= 0)) {
            return value;
         }
         Logger10.fail("Summing infinities of different signs");
         return 0L;
      }
      // When the nanosecond count is not saturated, the plain sum is used unless it overflowed.
      if ((1 | (durationNanos - 1)) != Long.MAX_VALUE) {
         long sum = durationNanos + value;
         // The sum overflowed when its sign differs from both operands. With value =
         // Long.MAX_VALUE - 5 and 10 nanoseconds, the sum wraps negative, both xors are negative,
         // and Long.MAX_VALUE is returned. The side of the clamp follows value's sign.
         return ((durationNanos ^ sum) & (value ^ sum)) < 0 ? value < 0 ? Long.MIN_VALUE : Long.MAX_VALUE : sum;
      }
      // A duration whose nanosecond count is saturated is split into halves that are added one at
      // a time, so each step may fit. If even the half saturates, halfNanos is returned; otherwise
      // the recursion adds half and then duration minus half.
      long half = Duration2.half(duration);
      long halfNanos = Duration2.toLong(half, durationUnit);
      return (1 | (halfNanos - 1)) == Long.MAX_VALUE ? halfNanos : addSaturated(addSaturated(value, half), Duration2.minus(duration, half));
   }

   /**
    * Subtracts two nanosecond readings and returns the difference as a duration. The subtraction
    * overflowed exactly when value and other have opposite signs and the difference's sign differs
    * from value's, which is when the mask in the test is negative.
    */
   public static final long subtractDurations(long value, long other) {
      DurationUnit durationUnit = DurationUnit.NANOSECONDS;
      long difference = value - other;
      // Without overflow, the long difference is converted directly.
      if (((difference ^ value) & (~(difference ^ other))) >= 0) {
         return DurationConversions.toDuration(difference, durationUnit);
      }
      DurationUnit durationUnit2 = DurationUnit.MILLISECONDS;
      if (durationUnit.compareTo(durationUnit2) >= 0) {
         return Duration2.negate(nonNegativeDuration(difference));
      }
      // On overflow, both readings are split into whole milliseconds and remaining nanoseconds,
      // each part is subtracted separately, and the two durations are summed. Java's / and % both
      // round toward zero, so each remainder has its reading's sign. For value = 9e18 and other =
      // -1e18, millisDifference is 1e13 and nanosDifference is 0, giving 1e13 ms.
      long valueMillis = value / 1000000;
      long otherMillis = other / 1000000;
      long millisDifference = valueMillis - otherMillis;
      long nanosDifference = (value % 1000000) - (other % 1000000);
      return Duration2.plus(DurationConversions.toDuration(millisDifference, durationUnit2), DurationConversions.toDuration(nanosDifference, durationUnit));
   }

   /**
    * Subtracts two readings, handling saturated ones first. If other is Long.MAX_VALUE or
    * Long.MIN_VALUE, equal readings give 0 and any other value gives the negated infinity of
    * other's sign. Otherwise a saturated value gives the infinity of its own sign, and anything
    * else goes to subtractDurations. For value = 5 and other = Long.MAX_VALUE the result is
    * Duration2.negate(Duration2.INFINITE).
    */
   public static final long differenceDuration(long value, long other) {
      return (1 | (other - 1)) == Long.MAX_VALUE ? value == other ? 0L : Duration2.negate(nonNegativeDuration(other)) : (1 | (value - 1)) == Long.MAX_VALUE ? nonNegativeDuration(value) : subtractDurations(value, other);
   }

   /**
    * Returns whether packageName belongs to uid. AppOpsManager.checkPackage throws
    * SecurityException when it does not, and that exception is turned into false. A missing
    * app-ops service instead throws NullPointerException to the caller.
    */
   public static boolean checkAppOpPermission(int uid, Context context, String packageName) {
      PackageManagerWrapper wrapper = Wrappers.packageManager(context);
      try {
         // "appops" is the value of Context.APP_OPS_SERVICE.
         AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
         if (appOpsManager == null) {
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
         }
         appOpsManager.checkPackage(uid, packageName);
         return true;
      } catch (SecurityException unused) {
         return false;
      }
   }

   // The names callers use for the widgets above (same parameters).
   public static final void icon(Painter painter, Modifier modifier, float size, long color, Function0 onClick, Composer composer, int changed, int defaults) {
      // Forwarding opens no group of its own; the target's restart group is the only one this call
      // creates.
      iconButton(painter, modifier, size, color, onClick, composer, changed, defaults);
   }

   public static final void tintedIcon(Painter painter, Modifier modifier, float size, long color, Function0 onClick, Composer composer, int changed, int defaults) {
      iconButton(painter, modifier, size, color, onClick, composer, changed, defaults);
   }

   public static final void e(Painter painter, Modifier modifier, float size, long color, Function0 onClick, Composer composer, int changed, int defaults) {
      iconButton(painter, modifier, size, color, onClick, composer, changed, defaults);
   }

   /**
    * This icon overload is chosen by its (float, Shape) parameters and forwards to spacedColumn;
    * the other two icon overloads reach iconButton and paddedBox.
    */
   public static final void icon(Painter painter, Modifier modifier, float padding, Shape shape, Composer composer, int changed, int defaults) {
      spacedColumn(painter, modifier, padding, shape, composer, changed, defaults);
   }

   public static final void sizedIcon(Painter painter, Modifier modifier, float padding, Shape shape, Composer composer, int changed, int defaults) {
      spacedColumn(painter, modifier, padding, shape, composer, changed, defaults);
   }

   public static final void sizedImage(Painter painter, Modifier modifier, float padding, Shape shape, Composer composer, int changed, int defaults) {
      spacedColumn(painter, modifier, padding, shape, composer, changed, defaults);
   }

   public static final void icon(Painter painter, Modifier modifier, float iconSize, float innerSize, long backgroundColor, long tint, Composer composer, int changed, int defaults) {
      // The icon overload taking (float, float, long, long) reaches paddedBox with every argument
      // unchanged.
      paddedBox(painter, modifier, iconSize, innerSize, backgroundColor, tint, composer, changed, defaults);
   }

   public static final void image(Object obj, Modifier modifier, float padding, Shape shape, Painter painter, Painter painter2, Function1 function1,
           LongCombiner longCombiner, Function1 function12, Composer composer, int changed, int defaults) {
      // image, symbol and the styledText overload taking an Object all forward to dialogContent.
      dialogContent(obj, modifier, padding, shape, painter, painter2, function1, longCombiner, function12, composer, changed, defaults);
   }

   public static final void symbol(Object obj, Modifier modifier, float padding, Shape shape, Painter painter, Painter painter2, Function1 function1,
           LongCombiner longCombiner, Function1 function12, Composer composer, int changed, int defaults) {
      dialogContent(obj, modifier, padding, shape, painter, painter2, function1, longCombiner, function12, composer, changed, defaults);
   }

   public static final void styledText(Object obj, Modifier modifier, float padding, Shape shape, Painter painter, Painter painter2, Function1 function1,
           LongCombiner longCombiner, Function1 function12, Composer composer, int changed, int defaults) {
      // Java picks this styledText by its twelve parameters with an Object first; the other two
      // styledText methods take a CharSequence first and have eight and ten parameters.
      dialogContent(obj, modifier, padding, shape, painter, painter2, function1, longCombiner, function12, composer, changed, defaults);
   }

   public static final void label(CharSequence value, Modifier modifier, TextAlign textDefaults, int maxLines, long lineSpacing,
           long lineSpacing2, long fontSize, Composer composer, int changed, int defaults) {
      // label, text and the ten-parameter styledText all reach selectableText.
      selectableText(value, modifier, textDefaults, maxLines, lineSpacing, lineSpacing2, fontSize, composer, changed, defaults);
   }

   public static final void text(CharSequence value, Modifier modifier, TextAlign textDefaults, int maxLines, long lineSpacing,
           long lineSpacing2, long fontSize, Composer composer, int changed, int defaults) {
      selectableText(value, modifier, textDefaults, maxLines, lineSpacing, lineSpacing2, fontSize, composer, changed, defaults);
   }

   public static final void styledText(CharSequence value, Modifier modifier, TextAlign textDefaults, int maxLines, long lineSpacing,
           long lineSpacing2, long fontSize, Composer composer, int changed, int defaults) {
      selectableText(value, modifier, textDefaults, maxLines, lineSpacing, lineSpacing2, fontSize, composer, changed, defaults);
   }

   public static final void plainText(CharSequence value, int maxLines, long lineSpacing, long color, Composer composer, int changed, int defaults) {
      // plainText reaches sizedText with the same defaults bits, so maxLines and color resolve as
      // they do there.
      sizedText(value, maxLines, lineSpacing, color, composer, changed, defaults);
   }

   public static final void chevron(Composer composer, int changed) {
      // chevron adds nothing to drawDefaultIcon; changed is passed through as is.
      drawDefaultIcon(composer, changed);
   }

   public static final void loader(Modifier modifier, float thickness, Shape shape, long backgroundColor, Composer composer, int changed, int defaults) {
      // loader draws the same box as divider, including its fixed circle shape and theme divider
      // color.
      divider(modifier, thickness, shape, backgroundColor, composer, changed, defaults);
   }
}

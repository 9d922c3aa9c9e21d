/*
 * Draws a swipeable stack of banner cards through the Compose composer API. drawBannerPager
 * remembers a controller built over the banner list and sizes an outer box from the list and its
 * animations. Inside that box it draws the next banner with drawBannerItem and the current one on
 * top of it with drawBannerCard. Both of those pass the visual card to drawBannerContent. Each
 * restartable function records which arguments changed in bit flags, skips its body when none did,
 * and registers itself to be rerun with the same arguments. Remembered slots are read by position,
 * so every rememberedValue call must keep its place within its group.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function3;

import com.peldevex.wallet.api.entity.BannerEntity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Holds only static composables; each one except withBannerClickable takes the Composer plus a
 * changed flag word after its own parameters.
 */
public abstract class BannerComposablesKt {
    /**
     * Draws a banner scaled and dimmed by progress, with lerp taken between 0.88 and 1.0 and an
     * overlay whose alpha falls as progress rises; drawBannerPager uses it for the banner behind
     * the current card.
     */
    public static final void drawBannerItem(final BannerEntity entity, final float progress, final Function1 callback, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(344055554);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = (composerImpl.changedInstance(entity) ? 32 : 16) | changed | (composerImpl.changed(progress) ? 256 : 128) | (composerImpl.changedInstance(callback) ? 2048 : 1024);
        // Each parameter owns a three-bit field: entity bits 4-6, progress 7-9, callback 10-12.
        // The body is skipped only when bit 0 is clear and the low bit of every field is set,
        // which 16, 128 and 1024 mark as unchanged; bit 1 comes only from the caller's changed
        // word.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            float lerp = ReflectUtils.lerp(0.88f, 1.0f, progress);
            // Progress 0.25 leaves overlay alpha 0.75, and progress 1 gives 0, so
            // drawBannerContent then emits no overlay node.
            final float overlayAlpha = 1.0f - progress;
            Modifier.Companion b = Modifier.Companion;
            BoxAlignment e = UiStyleHelper.TOP_CENTER;
            Modifier modifier = SizeKt.fillMaxWidth(BoxLayoutScope.INSTANCE.align(b, e), 1.0f);
            Modifier modifier2 = ChainAssetUtils.paddingHorizontalVerticalDefault(modifier, 16.0f, 0.0f, 2);
            // The layer block is rebuilt when lerp changed or progress's field reads 256
            // (changed); otherwise the block from the previous pass is reused.
            boolean z = composerImpl.changed(lerp) | (dirty & 896) == 256;
            Object nextSlot = composerImpl.rememberedValue();
            Object sentinel = SentinelHolder.unsetSentinel;
            if (z || nextSlot == sentinel) {
                nextSlot = new ViewAnimator(lerp, progress, (byte) 0);
                composerImpl.updateRememberedValue(nextSlot);
            }
            Modifier modifier3 = DrawModifiers.layer(modifier2, (Function1) nextSlot);
            Object nextSlot2 = composerImpl.rememberedValue();
            // Created only on the first pass with no key, and passed below as the menu handler, so
            // the same instance is reused on every later pass.
            if (nextSlot2 == sentinel) {
                nextSlot2 = new ByteHolder((byte) 6);
                composerImpl.updateRememberedValue(nextSlot2);
            }
            // Remaps flags for drawBannerContent: dirty>>3&14 moves entity's field to bits 1-3,
            // 384 fills the onMenuClick field so the callee skips its own check, and dirty>>6&112
            // moves callback's field to bits 4-6. The modifier and alpha fields stay zero, so the
            // callee compares those itself.
            drawBannerContent(entity, callback, (Function0) nextSlot2, modifier3, overlayAlpha, composerImpl, dirty >> 3 & 14 | 384 | dirty >> 6 & 112, 0);
        } else {
            // Nothing changed, so the children emitted by the previous composition are kept as
            // they are.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun lambda receives the caller's original changed word, not dirty.
            scope.updateScope(new BannerComposable(entity, progress, callback, changed));
        }
    }

    /**
     * Builds the card: a 90-tall clipped, bordered box holding an optional full-size image, a row
     * with text and an optional button label, a menu button, and an optional tinted overlay.
     * Defaults bit 16 means overlayAlpha was not supplied and becomes 0.
     */
    public static final void drawBannerContent(final BannerEntity entity, final Function1 callback, final Function0 onMenuClick, Modifier modifier, float overlayAlpha, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        final BannerEntity.Button button = entity.button;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(4874847);
        // A parameter's change check runs only if the caller left its field empty; a field the
        // caller already filled, such as 384 from drawBannerItem, is taken as is.
        int dirty = (changed & 6) == 0 ? (composerImpl.changedInstance(entity) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onMenuClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        boolean alphaDefault = (defaults & 16) != 0;
        if (alphaDefault) {
            // A defaulted alpha sets both bits of its field, so the alpha alone never forces the
            // body to run.
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(overlayAlpha) ? 16384 : 8192;
        }
        // Skip rule: bit 0 clear and the low bit of all five fields set (mask 9363 against 9362).
        // A field reading only its high bit, for example 4 for a new entity, forces the body to
        // run.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (alphaDefault) {
                overlayAlpha = 0.0f;
            }
            long contentColorFor = ChainDescriptor.colors(composerImpl).text.primary;
            RoundedCornerShape e = ChainDescriptor.shapes(composerImpl).card;
            Modifier modifier4 = Codecs.clip(SizeModifiers.height(modifier, 90.0f), e);
            Modifier modifier5 = ViewUtils3.background(modifier4, ChainDescriptor.colors(composerImpl).background.content, RectangleShapeKt.getRectangleShape());
            Modifier modifier6 = LayoutUtils.border(modifier5, 1.0f, ChainDescriptor.colors(composerImpl).separator.primary, e);
            composerImpl.startReplaceGroup(1505691974);
            final String str2 = entity.image;
            // Without a button the card is not clickable. The two branches use different group
            // keys, so a slot remembered in one is never read back by the other.
            if (button == null) {
                composerImpl.startReplaceGroup(-568806432);
                composerImpl.endReplaceGroup();
                modifier2 = null;
            } else {
                composerImpl.startReplaceGroup(-568806431);
                // The click lambda is rebuilt when callback's field reads 32 (changed) or the
                // button object differs, so a tap reports the current button to the current
                // callback.
                boolean z = (dirty & 112) == 32 | composerImpl.changedInstance(button);
                Object nextSlot = composerImpl.rememberedValue();
                if (z || nextSlot == SentinelHolder.unsetSentinel) {
                    nextSlot = new DispatchFunction0(callback, button, (byte) 18);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                // withBannerClickable reads a remembered slot, so it must stay inside this replace
                // group, where that slot exists only while a button does.
                Modifier modifier7 = withBannerClickable(modifier6, (Function0) nextSlot, composerImpl);
                composerImpl.endReplaceGroup();
                modifier2 = modifier7;
            }
            composerImpl.endReplaceGroup();
            if (modifier2 != null) {
                modifier6 = modifier2;
            }
            // Opens the outer box node. On first composition a new layout node is created, and
            // later passes reuse the node at this position. Its measure policy, composition
            // locals, key hash and modifier are then written in that order, and the same pattern
            // repeats for each child node below.
            MeasurePolicy color = BoxKt.maybeCachedBoxMeasurePolicy(UiStyleHelper.DEFAULT_BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier e2 = ComposedModifierKt.materializeModifier(composerImpl, modifier6);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.setValue(composerImpl, color, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValue(composerImpl, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValue(composerImpl, Integer.valueOf(keyHash), setKeyHash);
            BinaryUtils.commitKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValue(composerImpl, e2, setModifier);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            // The image, when present, is the first child, so the row, menu and overlay emitted
            // after it are drawn over it.
            if (str2 == null) {
                composerImpl.startReplaceGroup(152157851);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(152157852);
                GeneralUtils.imageFromModel(str2, boxScope.fillParent(), null, null, null, 0.0f, null, null, null, UiStyleHelper.IMAGE_ALIGNMENT, CodecRegistry2.IMAGE_SCALE, null, composerImpl, 0, 432, 124922);
                composerImpl.endReplaceGroup();
            }
            VerticalBottom fullWidth = SizeModifiers.FULL_WIDTH;
            Alignment.Vertical rowAlignment = UiStyleHelper.ROW_VERTICAL_ALIGNMENT;
            ArrangementStrategy arrangement = AlignmentCenter.DEFAULT_ARRANGEMENT;
            // A full-width row holds the text column and, when an image exists, a 134-wide spacer
            // after it.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier e3 = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValue(composerImpl, rowPolicy, setMeasurePolicy);
            BinaryUtils.setValue(composerImpl, locals2, setLocals);
            StringConcat.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
            Modifier modifier8 = ChainAssetUtils.paddingWithDefaults(SizeModifiers.wrapContent(Errors.setModifierWithWeight(composerImpl, e3, setModifier, 1.0f, true), 3), 16.0f, 0.0f, 8.0f, 0.0f, 10);
            LayoutPolicy layoutPolicy = new LayoutPolicy(4.0f, true, new Logger3((byte) 2));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(layoutPolicy, UiStyleHelper.COLUMN_HORIZONTAL_ALIGNMENT, composerImpl, 6);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier e4 = ComposedModifierKt.materializeModifier(composerImpl, modifier8);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValue(composerImpl, columnPolicy, setMeasurePolicy);
            BinaryUtils.setValue(composerImpl, locals3, setLocals);
            StringConcat.setKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.setValue(composerImpl, e4, setModifier);
            TextComponent.text(entity.text, null, contentColorFor, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, ChainDescriptor.typography(composerImpl).body, composerImpl, 0, 24960, 110586);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The button row is drawn at 0.64 alpha and shows the button's text followed by a
            // 12-size icon with padding 2.
            if (button == null) {
                composerImpl.startReplaceGroup(1567912384);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1567912385);
                Modifier f5 = AlignmentCenter.alpha(modifierCompanion, 0.64f);
                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composerImpl, 48);
                int keyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier e5 = ComposedModifierKt.materializeModifier(composerImpl, f5);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                BinaryUtils.setValue(composerImpl, buttonRowPolicy, setMeasurePolicy);
                BinaryUtils.setValue(composerImpl, locals4, setLocals);
                StringConcat.setKeyHash(keyHash4, composerImpl, setKeyHash, composerImpl);
                BinaryUtils.setValue(composerImpl, e5, setModifier);
                TextComponent.text(button.text, null, contentColorFor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ChainDescriptor.typography(composerImpl).label, composerImpl, 0, 0, 131066);
                Modifier modifier10 = SizeModifiers.size(ChainAssetUtils.paddingWithDefaults(modifierCompanion, 2.0f, 0.0f, 0.0f, 0.0f, 14), 12.0f);
                IconComponent.icon(PainterResources_androidKt.painterResource(2131231100, composerImpl, 0), null, modifier10, ChainDescriptor.colors(composerImpl).text.primary, composerImpl, 440, 0);
                // Closes the button row; the endNode after this group closes the text column.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // With an image, 134 of width is reserved at the row's end so the text stays out of
            // that area; without one, the text can use the full width.
            if (str2 == null) {
                composerImpl.startReplaceGroup(-2119429859);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2119429858);
                Modifier p = SizeModifiers.width(modifierCompanion, 134.0f);
                NullableSerializer.spacer(composerImpl, p);
                composerImpl.endReplaceGroup();
            }
            // Closes the full-width row.
            composerImpl.endNode();
            BoxAlignment menuAlignment = UiStyleHelper.MENU_ALIGNMENT;
            // Menu button: a 54×44 area placed by MENU_ALIGNMENT in the outer box, clickable with
            // onMenuClick and padded by 10. It holds a 24-size tinted badge that contains the
            // icon.
            Modifier modifier11 = ChainAssetUtils.paddingSymmetric(withBannerClickable(SizeModifiers.dimensions(boxScope.align(modifierCompanion, menuAlignment), 54.0f, 44.0f), onMenuClick, composerImpl), 10.0f);
            MeasurePolicy menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(menuAlignment, false);
            int keyHash5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier e6 = ComposedModifierKt.materializeModifier(composerImpl, modifier11);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValue(composerImpl, menuPolicy, setMeasurePolicy);
            BinaryUtils.setValue(composerImpl, locals5, setLocals);
            StringConcat.setKeyHash(keyHash5, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.setValue(composerImpl, e6, setModifier);
            Modifier modifier11b = ViewUtils3.background(Codecs.clip(SizeModifiers.size(modifierCompanion, 24.0f), RoundedCornerShapes.DEFAULT_CORNERS), ChainDescriptor.colors(composerImpl).background.tint, RectangleShapeKt.getRectangleShape());
            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiStyleHelper.ICON_ALIGNMENT, false);
            int keyHash6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier9b = ComposedModifierKt.materializeModifier(composerImpl, modifier11b);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValue(composerImpl, iconPolicy, setMeasurePolicy);
            BinaryUtils.setValue(composerImpl, locals6, setLocals);
            StringConcat.setKeyHash(keyHash6, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.setValue(composerImpl, modifier9b, setModifier);
            IconComponent.icon(PainterResources_androidKt.painterResource(2131231109, composerImpl, 0), null, null, ChainDescriptor.colors(composerImpl).icon.secondary, composerImpl, 56, 4);
            composerImpl.endNode();
            // Closes the badge box and then the menu box.
            composerImpl.endNode();
            long contentColorFor2;
            // The overlay colour follows the theme: background.content in light mode,
            // background.contentDark otherwise.
            if (ChainDescriptor.colors(composerImpl).mode == ThemeMode2.Light) {
                composerImpl.startReplaceGroup(282094418);
                contentColorFor2 = ChainDescriptor.colors(composerImpl).background.content;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(282096428);
                contentColorFor2 = ChainDescriptor.colors(composerImpl).background.contentDark;
                composerImpl.endReplaceGroup();
            }
            // Zero or negative alpha emits no overlay node. For example, drawBannerItem at
            // progress 0.4 draws it at alpha 0.6, while drawBannerCard always leaves the alpha
            // defaulted to 0.
            if (overlayAlpha > 0.0f) {
                composerImpl.startReplaceGroup(155109951);
                ColorKt.box(ViewUtils3.background(boxScope.fillParent(), Color2.withAlpha(contentColorFor2, overlayAlpha), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(155292541);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box opened for the card.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun keeps the caller's changed and defaults words, so a defaulted alpha
            // resolves to 0 again.
            scope.updateScope(new BannerBoxLambda(entity, callback, onMenuClick, modifier, overlayAlpha, changed, defaults));
        }
    }

    /**
     * Owns the coroutine scope, the controller and a remembered set. It reports the current banner
     * through an effect, then lays out the next banner beneath the draggable current card in a box
     * whose height follows the stack.
     */
    public static final void drawBannerPager(final List banners, final BannerCallbacks callbacks, final Function1 callback, final Function1 onScrollOffsetChanged, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Modifier resolvedModifier;
        // getClass() on banners, callback and onScrollOffsetChanged throws NullPointerException
        // for a null argument before any composer call.
        banners.getClass();
        callback.getClass();
        onScrollOffsetChanged.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-462930836);
        int dirty = (composerImpl.changed(banners) ? 4 : 2) | changed | (composerImpl.changedInstance(callback) ? 256 : 128) | (composerImpl.changedInstance(onScrollOffsetChanged) ? 2048 : 1024);
        boolean modifierDefault = (defaults & 16) != 0;
        // Defaults bit 16 marks an omitted modifier. Modifier.Companion replaces it only inside
        // the executed body, and the rerun lambda gets resolvedModifier together with the original
        // defaults word.
        if (modifierDefault) {
            dirty |= 24576;
            resolvedModifier = modifier;
        } else if ((changed & 24576) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(resolvedModifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (modifierDefault) {
                resolvedModifier = Modifier.Companion;
            }
            Object nextSlot = composerImpl.rememberedValue();
            Object sentinel = SentinelHolder.unsetSentinel;
            // The scope is created only on the first pass; later passes reuse it, and the
            // controller receives it.
            if (nextSlot == sentinel) {
                nextSlot = CoroutineScopeHolder.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(nextSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) nextSlot;
            // (dirty&14)==4 means banners compared unequal, so a new list builds a new controller;
            // an equal list keeps the old one with its animation state.
            boolean z = (dirty & 14) == 4;
            Object nextSlot2 = composerImpl.rememberedValue();
            if (z || nextSlot2 == sentinel) {
                nextSlot2 = new AnimatedValueController(banners, coroutineScope);
                composerImpl.updateRememberedValue(nextSlot2);
            }
            AnimatedValueController controller = (AnimatedValueController) nextSlot2;
            Object nextSlot3 = composerImpl.rememberedValue();
            // Created once and shared with the effect below; the same set instance outlives
            // controller rebuilds.
            if (nextSlot3 == sentinel) {
                nextSlot3 = new LinkedHashSet();
                composerImpl.updateRememberedValue(nextSlot3);
            }
            Set set = (Set) nextSlot3;
            BannerEntity centerBanner = controller.currentBanner();
            Animatable2 offsetAnimation = controller.offsetAnimation;
            // The current banner's id, or null when there is none, keys the effect.
            final String str = centerBanner != null ? centerBanner.id : null;
            boolean z1 = composerImpl.changed(controller) | composerImpl.changedInstance(set);
            Object effectSlot = composerImpl.rememberedValue();
            if (z1 || effectSlot == sentinel) {
                effectSlot = new SyncTask(controller, callbacks, set, null, (byte) 8);
                composerImpl.updateRememberedValue(effectSlot);
            }
            // The effect restarts whenever that id changes, for instance after the current banner
            // switches. The SyncTask object itself is rebuilt only when the controller or the set
            // changes.
            AppUtils.launchedEffect(composerImpl, str, (Function2) effectSlot);
            // Rebuilt when onScrollOffsetChanged's field reads 2048 (changed); both banner click
            // lambdas below wrap this bannerAction.
            boolean z2 = (dirty & 7168) == 2048;
            Object nextSlot4 = composerImpl.rememberedValue();
            if (z2 || nextSlot4 == sentinel) {
                nextSlot4 = new SwitchLambda(callbacks, onScrollOffsetChanged, (byte) 12);
                composerImpl.updateRememberedValue(nextSlot4);
            }
            final Function2 bannerAction = (Function2) nextSlot4;
            // Upper 32 bits of the packed size hold the width.
            float screenWidth = (int) (((SizeHolder2) composerImpl.consume(LocalConfigs.SCREEN_SIZE)).packedSize() >> 32);
            // Animates toward 16 while more than one banner exists and toward 0 for a single
            // banner; the value feeds the box height below.
            final State peekHeightState = ComposeStateSaver.animateDp(controller.banners().size() > 1 ? 16f : 0f, null, "bannerPeekHeight", composerImpl, 384, 10);
            float bannerBounceOffset = ((Boolean) ((MutableState) controller.isBouncing).getValue()).booleanValue() ? ((Number) offsetAnimation.value()).floatValue() : 0f;
            // Height is (1 − bounce) × (90 + peek + 16), with bounce 0 unless isBouncing. Two
            // banners at rest give 1 × (90 + 16 + 16) = 122 and one banner gives 106. A bounce
            // value of 0.5 halves the height, and an empty list gives 0.
            Modifier heightModifier = SizeModifiers.height(resolvedModifier, !controller.banners().isEmpty() ? (1.0f - bannerBounceOffset) * (90.0f + ((FloatComparisons) peekHeightState.getValue()).value + 16.0f) : 0.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiStyleHelper.DEFAULT_BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, heightModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValue(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValue(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValue(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.commitKeyHash(composerImpl);
            BinaryUtils.setValue(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(456021603);
            BannerEntity centerBanner2 = controller.currentBanner();
            // Without a current banner the box stays empty; the replace group opened above is
            // still closed, so the groups stay balanced.
            if (centerBanner2 == null) {
                composerImpl.endReplaceGroup();
            } else {
                BannerEntity peekBanner = controller.nextBanner();
                if (peekBanner == null) {
                    composerImpl.startReplaceGroup(456068721);
                    composerImpl.endReplaceGroup();
                } else {
                    // The next banner is emitted before the current card so the card is drawn over
                    // it; its progress argument comes from controller.nextOffset.
                    composerImpl.startReplaceGroup(456068722);
                    float dpOffsetY = controller.nextOffset.floatValue();
                    boolean z3 = composerImpl.changed(bannerAction) | composerImpl.changedInstance(peekBanner);
                    Object nextSlot5 = composerImpl.rememberedValue();
                    if (z3 || nextSlot5 == sentinel) {
                        nextSlot5 = new ButtonLambda(bannerAction, peekBanner, (byte) 0);
                        composerImpl.updateRememberedValue(nextSlot5);
                    }
                    // changed 6 sets bits 1 and 2, which supplies the bit that drawBannerItem's
                    // skip test requires from its caller.
                    drawBannerItem(peekBanner, dpOffsetY, (Function1) nextSlot5, composerImpl, 6);
                    composerImpl.endReplaceGroup();
                }
                float dpOffsetY2 = controller.currentOffset.floatValue();
                float bottomPeekHeightDp = ((Number) offsetAnimation.value()).floatValue();
                // Dragging is enabled only with at least two banners and while the controller is
                // not settling.
                boolean isScrollEnabled = controller.banners().size() > 1 && !((Boolean) ((MutableState) controller.isSettling).getValue());
                boolean z5 = composerImpl.changed(bannerAction) | composerImpl.changedInstance(centerBanner2);
                Object nextSlot6 = composerImpl.rememberedValue();
                if (z5 || nextSlot6 == sentinel) {
                    nextSlot6 = new ButtonLambda(bannerAction, centerBanner2, (byte) 1);
                    composerImpl.updateRememberedValue(nextSlot6);
                }
                final Function1 onClick = (Function1) nextSlot6;
                // The menu handler is rebuilt when callback's field reads 256 (changed) or the
                // controller changed.
                boolean z4 = (dirty & 896) == 256 | composerImpl.changed(controller);
                Object nextSlot7 = composerImpl.rememberedValue();
                if (z4 || nextSlot7 == sentinel) {
                    nextSlot7 = new DispatchFunction0(controller, callback, (byte) 19);
                    composerImpl.updateRememberedValue(nextSlot7);
                }
                final Function0 onMenuClick = (Function0) nextSlot7;
                // The drag and drag-stop handlers both capture the controller and screenWidth, so
                // a change in either rebuilds them.
                boolean z6 = composerImpl.changed(controller) | composerImpl.changed(screenWidth);
                Object nextSlot8 = composerImpl.rememberedValue();
                if (z6 || nextSlot8 == sentinel) {
                    nextSlot8 = new DispatchingFunction4(controller, screenWidth, (byte) 0);
                    composerImpl.updateRememberedValue(nextSlot8);
                }
                final Function1 onDrag = (Function1) nextSlot8;
                boolean z7 = composerImpl.changed(controller) | composerImpl.changed(screenWidth);
                Object nextSlot9 = composerImpl.rememberedValue();
                if (z7 || nextSlot9 == sentinel) {
                    nextSlot9 = new BannerAlphaLambda(controller, screenWidth, (byte) 2);
                    composerImpl.updateRememberedValue(nextSlot9);
                }
                // The current card receives currentOffset and the offset animation value; the card
                // uses that value for its layer and its shape sizes.
                drawBannerCard(centerBanner2, dpOffsetY2, bottomPeekHeightDp, isScrollEnabled, onClick, onMenuClick, onDrag, (Function0) nextSlot9, composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WidgetComposable(banners, callbacks, callback, onScrollOffsetChanged, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Wraps drawBannerContent in a layered, horizontally draggable modifier and leaves its alpha
     * defaulted, so this card never gets an overlay.
     */
    public static final void drawBannerCard(final BannerEntity entity, final float dpOffsetY, final float bottomPeekHeightDp, final boolean isScrollEnabled, final Function1 onClick, final Function0 onMenuClick, final Function1 onDrag, final Function0 onDragStopped, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1782370565);
        int dirty = changed | (composerImpl.changedInstance(entity) ? 32 : 16) | (composerImpl.changed(dpOffsetY) ? 256 : 128) | (composerImpl.changed(bottomPeekHeightDp) ? 2048 : 1024) | (composerImpl.changed(isScrollEnabled) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 131072 : 65536) | (composerImpl.changedInstance(onMenuClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onDrag) ? 8388608 : 4194304) | (composerImpl.changedInstance(onDragStopped) ? 67108864 : 33554432);
        // Nine fields span bits 1 to 27. The body runs unless bit 0 is clear and each field's low
        // bit is set (mask 0x2492493 against 0x2492492).
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            BoxAlignment topCenter = UiStyleHelper.TOP_CENTER;
            Modifier paddingHorizontalVertical = SizeKt.fillMaxWidth(BoxLayoutScope.INSTANCE.align(modifierCompanion, topCenter), 1.0f);
            Modifier padded = ChainAssetUtils.paddingHorizontalVerticalDefault(paddingHorizontalVertical, 16.0f, 0.0f, 2);
            // The layer block is rebuilt when dpOffsetY (bits 7-9) or bottomPeekHeightDp (bits
            // 10-12) changed.
            boolean dpOffset = (dirty & 896) == 256 | (dirty & 7168) == 2048;
            Object nextSlot = composerImpl.rememberedValue();
            Object sentinel = SentinelHolder.unsetSentinel;
            if (dpOffset || nextSlot == sentinel) {
                nextSlot = new ViewAnimator(dpOffsetY, bottomPeekHeightDp, (byte) 1);
                composerImpl.updateRememberedValue(nextSlot);
            }
            Modifier layered = DrawModifiers.layer(padded, (Function1) nextSlot);
            // Scales with the animation value (0 gives 0, 0.5 gives 8, 1 gives 16); withShape
            // receives it for both of its size arguments.
            float cornerSize = 16.0f * bottomPeekHeightDp;
            Modifier paddingAll = PaddingSizeModifiers.withShape(layered, cornerSize, cornerSize, RectangleShapeKt.getRectangleShape());
            Orientation orientation = Orientation.Horizontal;
            // onDrag's field is bits 22-24 and 8388608 is its changed value, so a new handler
            // rebuilds the delta lambda that the drag state is built from.
            boolean dragChanged = (0x1c00000 & dirty) == 8388608;
            Object dragSlot = composerImpl.rememberedValue();
            if (dragChanged || dragSlot == sentinel) {
                dragSlot = new DeltaLambda(onDrag, (byte) 1);
                composerImpl.updateRememberedValue(dragSlot);
            }
            DragState dragState = ComposeHelpers8.rememberDragState((Function1) dragSlot, composerImpl);
            // onDragStopped's field is bits 25-27; 67108864 marks it changed.
            boolean stopChanged = (0xe000000 & dirty) == 67108864;
            Object stopSlot = composerImpl.rememberedValue();
            if (stopChanged || stopSlot == sentinel) {
                stopSlot = new TaggedSuspendLambda3(onDragStopped, null, (byte) 0);
                composerImpl.updateRememberedValue(stopSlot);
            }
            // Drag is horizontal and enabled only when isScrollEnabled is true; the stop lambda is
            // passed as its stop handler.
            Modifier draggable = ComposeHelpers8.draggable(paddingAll, dragState, orientation, isScrollEnabled, false, (Function3) stopSlot, 184);
            int shifted = dirty >> 12;
            // dirty>>3&14 moves entity's field to bits 1-3. Shifting by 12 moves onClick (bits
            // 16-18) to bits 4-6 and onMenuClick (bits 19-21) to bits 7-9. Defaults 16 makes the
            // callee ignore the 0.0 and use its default alpha of 0.
            drawBannerContent(entity, onClick, onMenuClick, draggable, 0.0f, composerImpl, dirty >> 3 & 14 | shifted & 112 | shifted & 896, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerComposable2(entity, dpOffsetY, bottomPeekHeightDp, isScrollEnabled, onClick, onMenuClick, onDrag, onDragStopped, changed));
        }
    }

    /**
     * Makes a modifier clickable with onClick, using the interaction source held in the current
     * remembered slot or, when that slot is unset, one returned by
     * StringConcat.newInteractionSource. It opens no group of its own, so its slot belongs to the
     * caller's group and it must be called at a stable position there.
     */
    public static final Modifier withBannerClickable(Modifier modifier, Function0 onClick, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object obj = composerImpl.rememberedValue();
        if (obj == SentinelHolder.unsetSentinel) {
            obj = StringConcat.newInteractionSource(composerImpl);
        }
        return ClickableModifiers.clickableWithSource(modifier, (MutableInteractionSource) obj, null, false, null, onClick, 28);
    }

}

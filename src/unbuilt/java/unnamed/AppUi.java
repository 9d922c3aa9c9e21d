/*
 * Compose UI functions written directly against the Composer API. Each one opens a restart group
 * and merges the caller's changed bits with its own comparisons into a dirty mask. It then either
 * emits layout nodes or skips to the group end, and finally registers a callback that reruns it
 * with the same arguments. ItemRow and ActionButton emit their nodes inline, AccountList hands a
 * remembered composable lambda to mjn.b, and theme colors, typography and shapes are read from
 * composition locals on every run. The last three methods are plain helpers: one trims map values,
 * one reads UTM fields and one builds a zwi from pane lists.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;

import android.content.Context;
import androidx.compose.ui.text.style.TextAlign;

import com.peldevex.bus.core.contract.UtmParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Holds shared ComposableLambda singletons and static composable and helper functions; the class
 * itself is never instantiated.
 */
public abstract class AppUi {
    public static final ComposableLambda ACCOUNT_LIST_STYLE;
    public static final ComposableLambda ACTION_BUTTON_STYLE;
    public static final ComposableLambda ITEM_ROW_STYLE;
    public static final ComposableLambda STYLE_D;
    public static final ComposableLambda STYLE_E;
    public static final ComposableLambda STYLE_F;

    static {
        // Each content object is wrapped once at class load under its own fixed key with tracking
        // off, so every composition that reads one of these fields shares the same
        // ComposableLambda instance.
        ze accountListContent = new ze((byte) 2);
        ACCOUNT_LIST_STYLE = ComposableLambdaKt.composableLambdaInstance(-1786255672, false, accountListContent);
        mp3 actionButtonContent = new mp3((byte) 12);
        ACTION_BUTTON_STYLE = ComposableLambdaKt.composableLambdaInstance(-1985172462, false, actionButtonContent);
        mp3 itemRowContent = new mp3((byte) 13);
        ITEM_ROW_STYLE = ComposableLambdaKt.composableLambdaInstance(2004160305, false, itemRowContent);
        mp3 styleDContent = new mp3((byte) 14);
        STYLE_D = ComposableLambdaKt.composableLambdaInstance(1278639632, false, styleDContent);
        mp3 styleEContent = new mp3((byte) 15);
        STYLE_E = ComposableLambdaKt.composableLambdaInstance(1695513217, false, styleEContent);
        mp3 styleFContent = new mp3((byte) 16);
        STYLE_F = ComposableLambdaKt.composableLambdaInstance(21509804, false, styleFContent);
    }

    /**
     * Lays out item as a stack whose measure policy comes from LazyItemFactory.a with spacing 2
     * and start alignment. It shows a title line (with a badge beside it when item.c is set), then
     * item.text, then an optional note from item.l.
     */
    public static final void ItemRow(Item item, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1768529329);
        int dirty;
        // Compare item with the value stored at the last composition only when the caller left its
        // bits unset (changed & 6 is 0): 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for modifier in the next slot uses 32 for changed and 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Skipping is allowed only when the masked value is exactly 18 = 2 + 16, meaning both
        // arguments compared equal and the bit of value 1 is clear. For example, a changed item
        // gives 4 + 16 = 20, and 20 & 0x13 = 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier paddedModifier = PaddingModifiers.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            LazyItemState columnPolicy = LazyItemFactory.a(PaddingModifiers.spacedBy(2.0F),
                    Alignment.Companion.getStart(), composerImpl, 6);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node is opened because the setters below write them into it.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // startReusableNode must be balanced by the endNode at the end of this block. A node
            // is created only while inserting; otherwise the existing one is reused and the
            // setters update it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters are kept in locals because the nested row node in the badge branch
            // reuses them along with nodeFactory.
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, policySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, localsSetter);
            Integer compositeKey = hashCode;
            Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, compositeKey, keySetter);
            NodeUpdater.reconcile(composerImpl);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, modifierSetter);
            String badge = item.c;
            String name = item.a;
            Modifier.Companion companion = Modifier.Companion;
            // Two replace groups with distinct keys let the composer tell the no-badge and badge
            // layouts apart, so switching between them replaces the slot content instead of mixing
            // the two.
            if (badge == null) {
                composerImpl.startReplaceGroup(-1914150447);
                // Both branches compute the title with StringChars.M(18, name), so the text is the
                // same whether or not a badge is shown.
                String title = StringChars.M(18, name);
                TextStyle titleStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
                TextComponent.text(title, null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1913958371);
                // Badge case: a row with spacing 6 that holds the title followed by tin.a for
                // item.c. This nested node has its own startReusableNode and endNode pair.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(6.0F), ComposeKeys.X,
                        composerImpl, 6);
                int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy, policySetter);
                NodeUpdater.set(composerImpl, rowLocalMap, localsSetter);
                NodeUpdater.set(composerImpl, Integer.valueOf(rowHashCode), keySetter);
                NodeUpdater.set(composerImpl, rowMaterialized, modifierSetter);
                String title = StringChars.M(18, name);
                TextStyle titleStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
                TextComponent.text(title, null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
                tin.a(item.c, null, null, composerImpl, 0, 6);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // The body text uses body2, and its color depends on item.n.
            String text = item.text;
            TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body2;
            long textColor;
            // Each branch opens its own replace group, and the single endReplaceGroup after the if
            // closes whichever one was opened.
            if (item.n) {
                composerImpl.startReplaceGroup(1739392559);
                textColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.tertiary();
            } else {
                composerImpl.startReplaceGroup(1739393744);
                textColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
            }
            composerImpl.endReplaceGroup();
            TextComponent.text(text, PaddingModifiers.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), textColor, null, 0L, null,
                    null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 48, 24960, 110584);
            String note = item.l;
            // An empty group is still opened when there is no note, so the group structure keeps
            // the same shape across recompositions whatever item.l holds.
            if (note == null) {
                composerImpl.startReplaceGroup(-1913189634);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1913189633);
                String noteText = StringChars.M(18, note);
                TextStyle noteStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body2;
                // The note color comes from AppTheme.o(composerImpl), not from the text color set
                // used for the title and body.
                TextComponent.text(noteText, null, AppTheme.o(composerImpl).l.d, null, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, noteStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer stack node opened by the first startReusableNode.
            composerImpl.endNode();
        } else {
            // The arguments are unchanged and the call is not forced, so the composer jumps past
            // the stored group and keeps the previous output.
            composerImpl.skipToGroupEnd();
        }
        // When there is a scope, a y40 object is registered with item, modifier and the original
        // changed value (not dirty), so a later recomposition can rerun this function.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new y40(item, modifier, changed, (byte) 9));
        }
    }

    /**
     * Draws title in a clickable box. The box is clipped to the shape from iji.a, wrapped by
     * ShadowModifiers.a with width 1.5 and color g.a, and filled with g.a when selected or c.a
     * otherwise.
     */
    public static final void ActionButton(String title, boolean selected, Modifier modifier, Function0 onClick, Composer composer,
            int changed) {
        // title and onClick must be non-null; getClass() throws NullPointerException before any
        // group is opened.
        title.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1778279545);
        int dirty;
        // Each parameter has a slot with same/changed values: title 2/4, selected 16/32, modifier
        // 128/256 and onClick 1024/2048. A slot is compared only when the caller left it at 0, and
        // onClick is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024 is the all-same pattern. The 0x493 mask also keeps the bit of
        // value 1, so a forced call or any changed argument runs the body.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ProvidableCompositionLocal shapesLocal = iji.a;
            // The same RoundedCornerShape from the local is used for clipping and for
            // ShadowModifiers.a, so both follow one shape.
            RoundedCornerShape shape = ((hji) composerImpl.consume(shapesLocal)).d;
            Modifier clickableModifier = ClickableModifiers.clickable(ClipModifiers.e(Modifier.Companion, shape), false, null, null, onClick, 15);
            ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultStyle;
            Modifier borderedModifier = ShadowModifiers.a(clickableModifier, 1.5F,
                    ((ThemeColors) composerImpl.consume(colorsLocal)).g.a, ((hji) composerImpl.consume(shapesLocal)).d);
            long backgroundColor;
            // When selected, the background uses g.a, the same color given to ShadowModifiers.a;
            // when not, it uses c.a. Each color read sits in its own replace group.
            if (selected) {
                composerImpl.startReplaceGroup(470358424);
                backgroundColor = ((ThemeColors) composerImpl.consume(colorsLocal)).g.a;
                composerImpl.endReplaceGroup();
            } else {
                if (selected) {
                    throw ComposeErrors.noWhenBranchMatched(composerImpl, 470355994, false);
                }
                composerImpl.startReplaceGroup(470360843);
                backgroundColor = ((ThemeColors) composerImpl.consume(colorsLocal)).c.a;
                composerImpl.endReplaceGroup();
            }
            // Background and padding (12, 6) are added on top of the clickable chain, and the
            // caller's modifier is then combined through d.
            Modifier contentModifier = PaddingModifiers.padding(BackgroundModifiers.withColor(borderedModifier, backgroundColor, RectangleShapeKt.getRectangleShape()),
                    12.0F, 6.0F).d(modifier);
            // Box measure policy with alignment ComposeKeys.s and propagateMinConstraints false;
            // maybeCachedBoxMeasurePolicy can return a cached policy for this pair.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.s, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label2;
            // dirty & 0xe passes title's own change bits on, so the text call does not have to
            // compare the string again.
            TextComponent.text(title, null, ((AppColors) composerImpl.consume(colorsLocal)).textColors.primary(), null, 0L, null, null, 0L,
                    TextAlign.Companion.values().get(2), 0L, 0, false, 1, 0, null, titleStyle, composerImpl, dirty & 0xe, 24576, 113658);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun object carries all four arguments and the original changed bits.
            scope.updateScope(new l91(title, selected, modifier, onClick, changed, (byte) 6));
        }
    }

    /**
     * Gets a launch guard from onAddWallet and remembers an action bound to the current Context.
     * It then passes both, together with items, selected, onSelect and extraFields, into a
     * remembered composable lambda that mjn.b renders.
     */
    public static final void AccountList(List items, awa selected, Function1 onSelect, Function0 onAddWallet,
            Map extraFields, Composer composer, int changed) {
        // items, onSelect and onAddWallet are null-checked; selected and extraFields are not
        // checked here.
        items.getClass();
        onSelect.getClass();
        onAddWallet.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-519863228);
        // Unlike the other composables, every slot is compared on each call whatever changed
        // holds: items and extraFields by equality, selected and onSelect by instance. onAddWallet
        // is not compared, so its same bit 0x400 can only arrive through changed, while 0x30000 is
        // always set.
        int dirty = changed | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changedInstance(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | (composerImpl.changed(extraFields) ? 16384 : 8192) | 0x30000;
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536. For example, items, selected, onSelect and
        // extraFields all same, plus 1024 from the caller, gives exactly this value and allows a
        // skip.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            LaunchGuard launchGuard = PositionMappingKt.rememberLaunchScope(onAddWallet, composerImpl, 6);
            Context context = (Context) composerImpl.consume(iv.b);
            composerImpl.startReplaceGroup(407049665);
            boolean contextChanged = composerImpl.changedInstance(context);
            // The vt0 action is rebuilt only when the Context instance differs from last time or
            // the slot still holds Composer.Companion.getEmpty(), the never-remembered marker.
            // Otherwise the stored Function0 is reused across recompositions.
            Object remembered = composerImpl.rememberedValue();
            if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new vt0(context, (byte) 25);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 contextAction = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // The content lambda is remembered under a fixed key with tracking on, so mjn.b gets
            // the same lambda object while it still sees the latest captured arguments.
            mjn.b(launchGuard, null, false,
                    ComposableLambdaKt.rememberComposableLambda(-1514510130, true, new rm2(launchGuard, extraFields, items, selected, onSelect, contextAction, (byte) 11), composerImpl, 54),
                    composerImpl, 3080);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Rerun callback with all five arguments and the original changed bits.
            scope.updateScope(new cq0(items, selected, onSelect, onAddWallet, extraFields, changed, (byte) 29));
        }
    }

    /**
     * Returns a new map that keeps each entry whose value, after toString and trim, is non-empty,
     * storing the trimmed string as the value. For example, {a=' x ', b='  ', c=null, d=5} becomes
     * {a='x', d='5'}.
     */
    public static final Map nonBlankValues(Map map) {
        map.getClass();
        Collection pairs = new ArrayList<>();
        // Keys must be Strings, since each key is cast to String.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Pair pair = null;
            if (value != null) {
                String string = value.toString();
                if (string != null) {
                    CharSequence trimmed = StringsKt.trim(string).toString();
                    if (trimmed != null) {
                        // A value that trims to empty is treated like null, and its entry is
                        // dropped.
                        if (trimmed.length() == 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            pair = TuplesKt.to(key, trimmed);
                        }
                    }
                }
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // toMap builds an order-preserving map from the collected pairs; an empty input gives an
        // empty map.
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * Prefers whatever UtmParser.fromMap finds. Only when that result is empty does it fall back
     * to other keys: source from media_source or else pid, channel from af_channel, and campaign
     * from campaign or else c. For example, {pid=x, c=y} gives source x, channel null and campaign
     * y when fromMap finds nothing.
     */
    public static final UtmParameters extractUtmParameters(Map map) {
        map.getClass();
        UtmParameters.Companion.getClass();
        UtmParameters utmParametersFromMap = UtmParser.fromMap(map);
        if (!utmParametersFromMap.isEmpty()) {
            return utmParametersFromMap;
        }
        String mediaSource = (String) map.get("media_source");
        if (mediaSource == null) {
            mediaSource = (String) map.get("pid");
        }
        String source = mediaSource;
        String channel = (String) map.get("af_channel");
        String campaign = (String) map.get("campaign");
        if (campaign == null) {
            campaign = (String) map.get("c");
        }
        // A fallback key missing from map leaves the matching field null.
        return new UtmParameters(source, 24, channel, campaign);
    }

    /**
     * Builds a zwi from the last pane's b, the last pane itself and all panes before it; for
     * example, [p1, p2, p3] gives zwi(p3.b, p3, [p1, p2]). panes must be non-empty, because
     * CollectionsKt.last throws NoSuchElementException on an empty list.
     */
    public static final zwi combineSlices(List panes, List extraPanes, List secondaryPanes) {
        zwi scene;
        if (extraPanes.size() > 0) {
            ((axi) extraPanes.get(0)).getClass();
            scene = new zwi(((q3c) CollectionsKt.last(panes)).b, (q3c) CollectionsKt.last(panes), CollectionsKt.dropLast(panes, 1));
        } else {
            scene = null;
        }
        if (scene == null) {
            scene = new zwi(((q3c) CollectionsKt.last(panes)).b, (q3c) CollectionsKt.last(panes), CollectionsKt.dropLast(panes, 1));
        }
        // With no secondary panes, that scene is the result.
        if (secondaryPanes.size() <= 0) {
            return scene;
        }
        secondaryPanes.get(0).getClass();
        u0c.e();
        return null;
    }
}

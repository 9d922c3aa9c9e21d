/*
 * Packs many unrelated three-argument callbacks into one Function3: the byte kind chooses which
 * body invoke runs, and payload carries the single value that body reads. Most kinds are Compose
 * content bodies that take a scope or item, the composer and a changed-bit mask, and then either
 * emit layout nodes and child composables or skip to the group end. Other kinds measure a child,
 * apply a text selection and report whether it was taken, or forward to coroutine channel, mutex
 * and continuation helpers. renderKeyedContent, reached through kind 28, builds kind-15 instances
 * itself and caches them per content key in a shared map. Each kind expects its own payload type,
 * so a mismatched pair fails on the cast when invoke runs.
 */
package unnamed;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function3;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillCallbacks;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillUiState;

import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.painter.Painter;

/** Three-argument lambda whose body is chosen by {@code kind}; {@code payload} holds the captured value. */
public final class ComposeLambdaWrapper2 implements Function3 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own cases; every other byte value,
     * negatives included, falls to the default case, which expects an Asset3 payload.
     */
    public final byte kind;
    /**
     * The captured value for the selected body. Each branch casts it to the type it needs, so it
     * must match kind or invoke throws ClassCastException. Kind 14 is the only body that checks it
     * for null.
     */
    public final Object payload;

    /**
     * Stores the pair as given without checking it; a mismatch between kind and payload shows up
     * only when invoke runs.
     */
    public ComposeLambdaWrapper2(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Body of kind 28. With a LambdaCacheMap payload, it renders a NavEntry's content through a
     * content lambda cached per key, unless the content key is in the set read from the vqh.a
     * composition local, in which case nothing is emitted. The cache lives in the payload map
     * rather than only in the slot table, so a key that leaves and re-enters composition gets the
     * same lambda object back.
     */
    private final Object renderKeyedContent(Object obj, Object obj2, Object obj3) {
        LambdaCacheMap lambdaCacheMap = (LambdaCacheMap) this.payload;
        NavEntry navEntry = (NavEntry) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Fills in the NavEntry's changed bits when the caller left them unknown: 4 if the
        // composer sees a different entry than last time, 2 if it sees the same one. For example,
        // an incoming mask of 0 with an unchanged entry becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(navEntry) ? 4 : 2;
        }
        boolean z = true;
        // Skipping is allowed only when the masked bits equal 18: the entry is reported unchanged
        // (2), the 16 bit is set and the low bit 1 is clear. For example, 18 & 19 = 18 sets z to
        // false, while 20 (entry changed) & 19 = 16 keeps z true.
        if ((intValue & 19) == 18) {
            z = false;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low bit of the mask goes to shouldExecute as its second argument. When the composer
        // declines, skipToGroupEnd keeps what was emitted before.
        if (composerImpl.shouldExecute(z, intValue & 1)) {
            Object obj4 = navEntry.contentKey;
            // The else branch still opens and closes an empty replace group with a different key,
            // so both outcomes leave a group at this position and switching between them replaces
            // that group without misaligning later slots.
            if (!((Set) composerImpl.consume(vqh.a)).contains(obj4)) {
                composerImpl.startReplaceGroup(1574916499);
                // The movable group is keyed by the content key, so if entries are reordered the
                // composer moves this content's slots with its key instead of matching them by
                // position.
                composerImpl.startMovableGroup(1159182959, obj4);
                Object remembered = composerImpl.rememberedValue();
                // On the first composition at this position the slot is empty, so the lambda is
                // taken from the map. If the map has none for this key, a new kind-15 instance
                // holding a fresh MutableHolder is wrapped as a composable lambda and stored
                // there. Later recompositions read it straight from the slot without touching the
                // map.
                if (remembered == Composer.Companion.getEmpty()) {
                    Object obj5 = lambdaCacheMap.get(obj4);
                    if (obj5 == null) {
                        MutableHolder mutableHolder = new MutableHolder();
                        ComposeLambdaWrapper2 content = new ComposeLambdaWrapper2(mutableHolder, (byte) 15);
                        obj5 = ComposableLambdaKt.composableLambdaInstance(1032736913, true, content);
                        lambdaCacheMap.put(obj4, obj5);
                    }
                    remembered = (Function3) obj5;
                    composerImpl.updateRememberedValue(remembered);
                }
                ((Function3) remembered).invoke(ComposableLambdaKt.rememberComposableLambda(-804085656, true, new NavEntryContent(navEntry, (byte) 2), composerImpl, 54), composerImpl, 54);
                // These two calls close the movable group and then the outer replace group, in
                // reverse of the order they were opened. Dropping either call would leave the
                // group stack unbalanced.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1576267665);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing changed and nothing forced a rerun, so the whole group is kept as it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts the three arguments to the types that the selected kind uses, so callers of a given
     * kind must pass them in those shapes. Composable bodies return Unit.INSTANCE, kind 5 returns
     * a Boolean, kind 13 returns the measure result, and the forwarding kinds return whatever
     * their delegate returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Kind 0 lays out three bullet lines from the ColumnHelperLabels payload in a
                // column whose modifier comes from paddingHorizontalVerticalDefault with 0 and 12.
                ColumnHelperLabels columnHelperLabels = (ColumnHelperLabels) this.payload;
                ColumnScope columnScope = (ColumnScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                // Calling getClass on a null scope throws NullPointerException, so a null scope
                // fails here before anything is emitted. Most of the later cases start with the
                // same check on their first argument.
                columnScope.getClass();
                // The column runs unless the mask's 16 bit is set and the low bit is clear. For
                // example, a mask of 16 gives 16 & 17 = 16 and the group is skipped, while 17
                // gives 17 and the body runs.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier paddedModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(modifier, 0.0f, 12.0f, 1);
                    Arrangement2 arrangement = AlignmentCenter.c;
                    // The layout node is emitted by hand. First the measure policy, composite key
                    // hash, composition locals and materialized modifier are computed. Then
                    // startReusableNode opens the node, and each property is written to it. The
                    // endNode further down must match this start.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the composer's 64-bit composite key into the int that
                    // the node is given.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Touches the static field only for its null check: getClass throws
                    // NullPointerException if DEFAULT_SETTING is null.
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer.startReusableNode();
                    // createNode runs only while this group is being inserted. On recomposition
                    // useNode adopts the node already in the tree, so the factory is not called
                    // again.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each property goes through BinaryUtils.setValueIfChanged along with the
                    // composer, the new value and the matching ComposeUiNode setter. The modifier
                    // is written last, after BinaryUtils.setUnitValue.
                    BinaryUtils.setValueIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer);
                    BinaryUtils.setValueIfChanged(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    // The payload's c, d and e string resource ids become three bullet lines, in
                    // that order, as children of the padded column.
                    ComposeUtils5.bulletLine(UtilHelpers.stringResource(composer, columnHelperLabels.c), composer, 0);
                    ComposeUtils5.bulletLine(UtilHelpers.stringResource(composer, columnHelperLabels.d), composer, 0);
                    ComposeUtils5.bulletLine(UtilHelpers.stringResource(composer, columnHelperLabels.e), composer, 0);
                    // Closes the node opened by startReusableNode. It must come after the last
                    // bullet so the bullets become that node's children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 forward to BatteryRefillContentKt with the payload first and the
                // arguments cast to scope, composer and mask, and return the delegate's result.
                return BatteryRefillContentKt.C((BatteryRefillCallbacks) this.payload, (ComposeScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return BatteryRefillContentKt.n((BatteryRefillUiState) this.payload, (ComposeScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                // Kinds 3, 4 and 16 forward to static helpers on the coroutine channel,
                // continuation and mutex classes, passing the payload first and returning their
                // result unchanged. Only the arguments those helpers type are cast; the rest are
                // passed through as plain objects.
                return BufferedChannel.c((BufferedChannel) this.payload, (SelectInstance) obj, obj2, obj3);
            case 4:
                return CancellableContinuationImpl.a((Function1) this.payload, (Throwable) obj, obj2, (CoroutineContext) obj3);
            case 5:
                // Kind 5 handles a request to set a selection to the offset pair (obj, obj2). If
                // obj3 is false, both offsets are first mapped through layout.h; if it is true,
                // they are used as given. It returns true only when a new value is sent to
                // context.v.
                FormFieldSemantics formFieldSemantics = (FormFieldSemantics) this.payload;
                int intValue2 = (Integer) obj;
                int intValue3 = (Integer) obj2;
                boolean booleanValue = (Boolean) obj3;
                if (!booleanValue) {
                    intValue2 = formFieldSemantics.layout.h(intValue2);
                }
                if (!booleanValue) {
                    intValue3 = formFieldSemantics.layout.h(intValue3);
                }
                boolean handled = false;
                // With showFooter false, nothing is done and false is returned, whatever the
                // offsets are.
                if (formFieldSemantics.showFooter) {
                    long selection = formFieldSemantics.request.selection;
                    int textRangeStamp = eek.c;
                    // The stored selection packs two ints into one long: the high 32 bits are
                    // compared with the first offset and the low 32 bits with the second. For
                    // example, a selection packing 3 and 7 matches the pair (3, 7), so nothing is
                    // sent and false is returned.
                    if (intValue2 != ((int) (selection >> 32)) || intValue3 != ((int) (selection & 4294967295L))) {
                        // Both offsets must lie between 0 and the length of request.a.d, in either
                        // order. For example, with length 10 the pair (8, 2) passes because min 2
                        // >= 0 and max 8 <= 10. The pair (-1, 4) goes to the else branch, which
                        // calls u(false) and r(fv7.None) on resources and returns false.
                        if (Math.min(intValue2, intValue3) >= 0 && Math.max(intValue2, intValue3) <= formFieldSemantics.request.a.d.length()) {
                            // When obj3 was false and the two offsets differ, resources.e(true) is
                            // called. Otherwise, the same u(false) and r(fv7.None) calls as in the
                            // out-of-range branch are made.
                            if (!booleanValue && intValue2 != intValue3) {
                                formFieldSemantics.resources.e(true);
                            } else {
                                PendingWork pendingWork = formFieldSemantics.resources;
                                pendingWork.u(false);
                                pendingWork.r(fv7.None);
                            }
                            // The dispatched value reuses request.a, takes quo.a of the final
                            // offsets in their given order, and passes null as the third argument.
                            // handled is set only after this callback returns.
                            formFieldSemantics.context.v.invoke(new TextFieldValue(formFieldSemantics.request.a, quo.a(intValue2, intValue3), null));
                            handled = true;
                        } else {
                            PendingWork pendingWork2 = formFieldSemantics.resources;
                            pendingWork2.u(false);
                            pendingWork2.r(fv7.None);
                        }
                    }
                }
                return handled;
            case 6:
                // Kind 6 lays out the OverviewList payload's items in a column. Each item becomes
                // a ColumnLayout built from OverviewItemContent lambdas of kinds 0 and 1, and a
                // FinHelper.a call comes before every item except the first.
                OverviewList overviewList = (OverviewList) this.payload;
                ColumnScope columnScope2 = (ColumnScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue4 = (Integer) obj3;
                columnScope2.getClass();
                if (composer2.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Arrangement2 arrangement = AlignmentCenter.c;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer2);
                    BinaryUtils.setValueIfChanged(composer2, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    // All item groups sit inside this replace group, which is closed after the
                    // loop and before endNode, so each item's children are nested inside the
                    // column node.
                    composer2.startReplaceGroup(2012839300);
                    ListIterator listIterator = overviewList.a.listIterator(0);
                    int index = 0;
                    while (true) {
                        b38 iterator = (b38) listIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        // index counts items from 0. It could turn negative only by overflowing
                        // past Integer.MAX_VALUE; in that case bk3.o() is called, and the loop
                        // ends by throwing NullPointerException if that call returns.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            bk3.o();
                            throw null;
                        }
                        OverviewItem overviewItem = (OverviewItem) next;
                        // For example, three items give indices 0, 1 and 2: the first takes the
                        // empty group, and the second and third each get a FinHelper.a call, two
                        // in all. The two branches use different keys, so the composer can tell
                        // which branch ran last time.
                        if (index > 0) {
                            composer2.startReplaceGroup(1524781333);
                            FinHelper.a(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1524839954);
                            composer2.endReplaceGroup();
                        }
                        // Both lambdas are remembered with mask 54 and capture the same item, so
                        // ColumnLayout receives the two content parts of a single item.
                        LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(1574692113, true, new OverviewItemContent(overviewItem, (byte) 0), composer2, 54), ComposableLambdaKt.rememberComposableLambda(1159644528, true, new OverviewItemContent(overviewItem, (byte) 1), composer2, 54), null, null, null, composer2, 54, 60);
                        index = nextIndex;
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Kind 7 passes aboutState.body to TextComponentHelper.unused inside 16 of
                // padding. The style is the body2 entry of the typography local, the color is
                // textColors.primary from the defaultStyle local, and one string resource is
                // passed along with them.
                AboutState aboutState = (AboutState) this.payload;
                ColumnScope columnScope3 = (ColumnScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue5 = (Integer) obj3;
                columnScope3.getClass();
                if (composer3.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    Modifier paddedModifier = ChainAssetUtils.padding(Modifier.Companion, 16.0f);
                    String str = aboutState.body;
                    TextStyle textStyle = ((TypographyStyles) composer3.consume(AppTheme.localTypography)).body2;
                    ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
                    TextComponentHelper.unused(paddedModifier, 0L, str, textStyle, ((AppColors) composer3.consume(themeKey)).textColors.primary(), UtilHelpers.stringResource(composer3, 2131952615), ((AppTheme) composer3.consume(themeKey)).b.d, 3, composer3, 12582918, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Kind 8 reads the long in the second argument's c field and passes it, together
                // with ConfigFlag.KIND_0, to tracker.d.a before returning Unit.
                jka tracker = (jka) this.payload;
                mrf previousChange = (mrf) obj;
                mrf change = (mrf) obj2;
                yic amount = (yic) obj3;
                long changeValue = change.c;
                tracker.d.a(changeValue, ConfigFlag.KIND_0);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 builds a full-width clickable row with 16 of padding and 12 of spacing.
                // The row holds a column with the title and subtitle, followed by a switch that
                // reflects checked. The row click and the switch both invoke the same onToggle
                // callback.
                FilterSwitchItem filterSwitchItem = (FilterSwitchItem) this.payload;
                ColumnScope columnScope4 = (ColumnScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue6 = (Integer) obj3;
                columnScope4.getClass();
                if (composer4.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier clickableModifier = ChainAssetUtils.padding(UiHelper.withClickAction(SizeModifiers.fillMaxWidth(modifier, 1.0f), false, null, null, filterSwitchItem.onToggle, 15), 16.0f);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(12.0f), UiStyleHelper.HORIZONTAL_CENTER, composer4, 54);
                    int rowHashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer4, clickableModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer4, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer4, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer4, Integer.valueOf(rowHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer4);
                    // Errors.f receives the row's modifier, the modifier setter, 1.0f and true.
                    // Its result is the modifier that is materialized for the inner column.
                    Modifier weightedModifier = Errors.f(composer4, rowModifier, ComposeUiNode.Companion.getSetModifier(), 1.0f, true);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(AlignmentCenter.c, Alignment.Companion.getStart(), composer4, 0);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer4, weightedModifier);
                    // The inner column reuses the same nodeFactory and opens a second node nested
                    // in the row. Its key hash is written through
                    // NodeUpdateHelper.updateCompositeKeyHash rather than setValueIfChanged.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer4, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer4, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdateHelper.updateCompositeKeyHash(hashCode, composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4);
                    BinaryUtils.setValueIfChanged(composer4, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    IconWidgets.defaultText(filterSwitchItem.title, null, 0L, 2, null, composer4, 3072, 22);
                    IconWidgets.selectableText(filterSwitchItem.subtitle, null, null, 0, 0L, 0L, 0L, composer4, 0, 126);
                    // This endNode closes the text column, so the switch that follows becomes the
                    // row's second child. The later endNode closes the row; swapping the order
                    // would place the switch inside the column.
                    composer4.endNode();
                    boolean checked = filterSwitchItem.checked;
                    BinaryFieldUtils.moonSwitch(0, composer4, null, filterSwitchItem.onToggle, checked);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // Kind 10 passes emojiNamePair.emoji and 20.0f to ViewTreeViewModelHelper.a. The
                // String argument fails with NullPointerException if it is null.
                EmojiNamePair emojiNamePair = (EmojiNamePair) this.payload;
                String str2 = (String) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue7 = (Integer) obj3;
                str2.getClass();
                if (composer5.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    ViewTreeViewModelHelper.a(null, emojiNamePair.emoji, 20.0f, composer5, 384, 1);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                MigratableWallet migratableWallet = (MigratableWallet) this.payload;
                Resizer resizer = (Resizer) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue8 = (Integer) obj3;
                resizer.getClass();
                if (composer6.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Kind 11 shows the fixed "W5" uppercase label, tinted from the theme's l.b,
                    // only when the wallet version is V5BETA or V5R1. Every other version, null
                    // included, gets an empty replace group with a separate key.
                    WalletVersion2 walletVersion = migratableWallet.wallet.i;
                    if (walletVersion == WalletVersion2.V5BETA || walletVersion == WalletVersion2.V5R1) {
                        composer6.startReplaceGroup(-744464633);
                        WalletUtils4.UppercaseText("W5", null, new LabelColor(((AppTheme) composer6.consume(ThemeDefaults.defaultStyle)).l.b), composer6, 6, 2);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-744301263);
                        composer6.endReplaceGroup();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                // Kind 12 renders ResponseComposables.Header from the response's c field whenever
                // the mask lets the body run.
                Response response = (Response) this.payload;
                Resizer resizer2 = (Resizer) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue9 = (Integer) obj3;
                resizer2.getClass();
                if (composer7.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    ResponseComposables.Header(response.c, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // Kind 13 is a measure lambda rather than a composable body. It measures the child
                // through lift and reports a layout sized from the resulting placeable.
                MutableIntState mutableIntState = (MutableIntState) this.payload;
                MeasureScope measureScope = (MeasureScope) obj;
                FieldArithmetic fieldArithmetic = (FieldArithmetic) obj2;
                Constraints constraints = (Constraints) obj3;
                measureScope.getClass();
                fieldArithmetic.getClass();
                long j3 = constraints.a;
                // When Constraints.c holds, the new bound is Constraints.g minus the int state,
                // but never less than Constraints.i. For example, 500 minus a state of 120 gives
                // 380, and if Constraints.i is 400 the bound is raised to 400. When Constraints.c
                // is false, the constraints are passed on unchanged.
                if (Constraints.c(j3)) {
                    int maxHeight = Constraints.g(j3) - mutableIntState.getIntValue();
                    int minHeight = Constraints.i(j3);
                    if (maxHeight < minHeight) {
                        maxHeight = minHeight;
                    }
                    j3 = Constraints.a(constraints.a, 0, 0, 0, maxHeight, 7);
                }
                // The measured placeable's c and d fields, together with a kind-8
                // PlaceableSizeWrapper around it, go to MeasureScope.g0, whose result is returned.
                Placeable placeable = fieldArithmetic.lift(j3);
                return MeasureScope.g0(measureScope, placeable.c, placeable.d, new PlaceableSizeWrapper(placeable, (byte) 8));
            case 14:
                // Kind 14 emits a row of height 20. When the payload lambda is non-null, it is
                // called inside the row with RowScopeInstance.a and mask 6. A null payload leaves
                // the row empty but still opens its own replace group.
                Function3 suspendFunction3 = (Function3) this.payload;
                q30 scope = (q30) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue10 = (Integer) obj3;
                scope.getClass();
                if (composer8.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier sizedModifier = SizeModifiers.height(modifier, 20.0f);
                    Alignment.Vertical alignmentHorizontal = UiStyleHelper.HORIZONTAL_CENTER;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(AlignmentCenter.a, alignmentHorizontal, composer8, 48);
                    int hashCode = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer8.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer8, sizedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer8, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer8, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer8, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer8);
                    BinaryUtils.setValueIfChanged(composer8, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    if (suspendFunction3 != null) {
                        composer8.startReplaceGroup(-1722110836);
                        suspendFunction3.invoke(RowScopeInstance.a, composer8, 6);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(-1722032034);
                        composer8.endReplaceGroup();
                    }
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // Kind 15 is the body of the cached lambdas that renderKeyedContent builds, and
                // obj is the content lambda passed there. If the mask's 8 bit is set,
                // changedInstance decides the bits; otherwise changed does, and 4 or 2 is ORed in.
                // For example, mask 0 with equal content becomes 2, and 2 & 19 = 2, not 18, so the
                // body runs.
                MutableHolder mutableHolder = (MutableHolder) this.payload;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue11 = (Integer) obj3;
                if ((intValue11 & 6) == 0) {
                    intValue11 |= ((intValue11 & 8) == 0 ? composer9.changed(obj) : composer9.changedInstance(obj)) ? 4 : 2;
                }
                if (composer9.shouldExecute((intValue11 & 19) != 18, intValue11 & 1)) {
                    // Passes the payload's MutableHolder, the current composition locals, the
                    // content lambda and false to composer9.D. renderKeyedContent creates one
                    // holder per cached lambda, so every use of that lambda shares the same
                    // holder.
                    composer9.D(mutableHolder, composer9.getCurrentCompositionLocalMap(), obj, false);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                return MutexImpl.b((MutexImpl) this.payload, (SelectInstance) obj, obj2, obj3);
            case 17:
                // Kind 17 stacks sections for the ErrorState payload in a column, separated by
                // FinHelper.b calls, in this order: DialogContentLambda kinds 0, 1 and 2, then
                // KoinFactoryDispatcher2, then DialogContentLambda kind 3.
                ErrorState errorState = (ErrorState) this.payload;
                ColumnScope columnScope5 = (ColumnScope) obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue12 = (Integer) obj3;
                columnScope5.getClass();
                if (composer10.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Arrangement2 arrangement = AlignmentCenter.c;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer10, 0);
                    int hashCode = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer10.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer10, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer10, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer10, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer10, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer10);
                    BinaryUtils.setValueIfChanged(composer10, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    BytesAndUi.showContent(ComposableLambdaKt.rememberComposableLambda(1261958463, true, new DialogContentLambda(errorState, (byte) 0), composer10, 54), composer10, 6);
                    FinHelper.b(null, composer10, 1);
                    BytesAndUi.showContent(ComposableLambdaKt.rememberComposableLambda(-738872408, true, new DialogContentLambda(errorState, (byte) 1), composer10, 54), composer10, 6);
                    FinHelper.b(null, composer10, 1);
                    BytesAndUi.showContent(ComposableLambdaKt.rememberComposableLambda(1898986631, true, new DialogContentLambda(errorState, (byte) 2), composer10, 54), composer10, 6);
                    FinHelper.b(null, composer10, 1);
                    BytesAndUi.showContent(ComposableLambdaKt.rememberComposableLambda(241878374, true, new KoinFactoryDispatcher2(errorState), composer10, 54), composer10, 6);
                    FinHelper.b(null, composer10, 1);
                    BytesAndUi.showContent(ComposableLambdaKt.rememberComposableLambda(-1415229883, true, new DialogContentLambda(errorState, (byte) 3), composer10, 54), composer10, 6);
                    // errorState.h is cast to Long, so a non-null value of another type throws
                    // ClassCastException. Null leaves only an empty group. A value adds one more
                    // FinHelper.b call and a kind-4 StatusComposable built from it; the two branch
                    // keys differ by one, so the composer knows which branch ran.
                    Long l = (Long) errorState.h;
                    if (l == null) {
                        composer10.startReplaceGroup(1623004072);
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(1623004073);
                        long longValue = l.longValue();
                        FinHelper.b(null, composer10, 1);
                        BytesAndUi.showContent(ComposableLambdaKt.rememberComposableLambda(-1116128928, true, new StatusComposable(longValue, (byte) 4), composer10, 54), composer10, 6);
                        composer10.endReplaceGroup();
                    }
                    composer10.endNode();
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // Kind 18 stacks three ColumnLayout entries that pair
                // CryptoComposeUtils.kp3FieldB, kp3FieldC and kp3FieldD with StateHolderRowContent
                // kinds 1, 2 and 3, with a FinHelper.b call between neighbours.
                StateHolder5 stateHolder5 = (StateHolder5) this.payload;
                ColumnScope columnScope6 = (ColumnScope) obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue13 = (Integer) obj3;
                columnScope6.getClass();
                if (composer11.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Arrangement2 arrangement = AlignmentCenter.c;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer11, 0);
                    int hashCode = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer11.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer11, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer11.startReusableNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(nodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer11, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer11, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer11, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer11);
                    BinaryUtils.setValueIfChanged(composer11, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposableLambda firstContent = ComposableLambdaKt.rememberComposableLambda(785860845, true, new StateHolderRowContent(stateHolder5, (byte) 1), composer11, 54);
                    LayoutHelpers.ColumnLayout(CryptoComposeUtils.kp3FieldB, firstContent, null, null, null, composer11, 54, 60);
                    FinHelper.b(null, composer11, 1);
                    ComposableLambda secondContent = ComposableLambdaKt.rememberComposableLambda(-2144975388, true, new StateHolderRowContent(stateHolder5, (byte) 2), composer11, 54);
                    LayoutHelpers.ColumnLayout(CryptoComposeUtils.kp3FieldC, secondContent, null, null, null, composer11, 54, 60);
                    FinHelper.b(null, composer11, 1);
                    ComposableLambda thirdContent = ComposableLambdaKt.rememberComposableLambda(693578853, true, new StateHolderRowContent(stateHolder5, (byte) 3), composer11, 54);
                    LayoutHelpers.ColumnLayout(CryptoComposeUtils.kp3FieldD, thirdContent, null, null, null, composer11, 54, 60);
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                // Kind 19 shows an icon at size 16 tinted with the error status color, followed by
                // the status text for the failure, aligned by the third entry of
                // TextAlign.Companion.values(). The payload must be a FailedResult6, because it is
                // cast to that type to read its error.
                ItemKind itemKind = (ItemKind) this.payload;
                Resizer resizer3 = (Resizer) obj;
                ComposerImpl composer12 = (ComposerImpl) obj2;
                int intValue14 = (Integer) obj3;
                resizer3.getClass();
                if (composer12.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    Painter painterResource = PainterResources_androidKt.painterResource(2131231142, composer12, 0);
                    ProvidableCompositionLocal compositionLocalKey = ThemeDefaults.defaultStyle;
                    IconWidgets.iconButton(painterResource, null, 16.0f, ((AppColors) composer12.consume(compositionLocalKey)).statusColors.error(), null, composer12, 392, 50);
                    String statusText = PaymentComposablesKt.statusText(((FailedResult6) itemKind).error, composer12);
                    TextStyle textStyle = ((TypographyStyles) composer12.consume(AppTheme.localTypography)).body2;
                    TextComponent.text(statusText, null, ((AppColors) composer12.consume(compositionLocalKey)).statusColors.error(), null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, textStyle, composer12, 0, 0, 130042);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // Kind 20 lists three labelled steps in a padded column: the sourceFormat and
                // network formatted into one string, the text that StepUiKt.i derives from the
                // payload, and a fixed literal. The step with the literal passes 48 as its mask,
                // where the other two pass 0.
                PerpsDepositStatusUi perpsDepositStatusUi = (PerpsDepositStatusUi) this.payload;
                ColumnScope columnScope7 = (ColumnScope) obj;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int intValue15 = (Integer) obj3;
                columnScope7.getClass();
                if (composer13.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier paddedModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(modifier, 0.0f, 4.0f, 1);
                    Arrangement2 arrangement = AlignmentCenter.c;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer13, 0);
                    int hashCode = Long.hashCode(composer13.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer13.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer13, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(nodeFactory);
                    } else {
                        composer13.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer13, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer13, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer13, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer13);
                    BinaryUtils.setValueIfChanged(composer13, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    StepUiKt.a(UtilHelpers.stringResource(composer13, 2131952943), UtilHelpers.formatString(2131952926, new Object[]{perpsDepositStatusUi.sourceFormat, perpsDepositStatusUi.network}, composer13), composer13, 0);
                    StepUiKt.a(UtilHelpers.stringResource(composer13, 2131952942), StepUiKt.i(perpsDepositStatusUi, composer13), composer13, 0);
                    StepUiKt.a(UtilHelpers.stringResource(composer13, 2131953239), "Lighter", composer13, 48);
                    composer13.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                // Kind 21 hands the payload to ComposeDialogs.showItemHeader whenever the mask
                // lets the body run.
                PerpsDepositListItemUi perpsDepositListItemUi = (PerpsDepositListItemUi) this.payload;
                ColumnScope columnScope8 = (ColumnScope) obj;
                ComposerImpl composer14 = (ComposerImpl) obj2;
                int intValue16 = (Integer) obj3;
                columnScope8.getClass();
                if (composer14.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    ComposeDialogs.showItemHeader(perpsDepositListItemUi, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                TitleKind titleKind = (TitleKind) this.payload;
                ComposeScope composeScope = (ComposeScope) obj;
                ComposerImpl composer15 = (ComposerImpl) obj2;
                int intValue17 = (Integer) obj3;
                composeScope.getClass();
                if (composer15.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Kind 22 maps the TitleKind ordinal to the string resource used for the sheet
                    // header, with each of the ordinals 0 to 4 picking one id. For example,
                    // ordinal 2 selects 2131952972 and ordinal 4 selects 2131952973.
                    int ordinal = titleKind.ordinal();
                    int titleRes;
                    if (ordinal == 0) {
                        titleRes = 2131953350;
                    } else if (ordinal == 1) {
                        titleRes = 2131952975;
                    } else if (ordinal == 2) {
                        titleRes = 2131952972;
                    } else if (ordinal == 3) {
                        titleRes = 2131952974;
                    } else if (ordinal != 4) {
                        // Any other ordinal returns null instead of Unit.a after Unreachable.noWhenBranchMatched().
                        Unreachable.noWhenBranchMatched();
                        return null;
                    } else {
                        titleRes = 2131952973;
                    }
                    ModalSheet.header(UtilHelpers.stringResource(composer15, titleRes), null, null, null, null, null, composer15, 0, 62);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // Kind 23 passes the portfolio state's e field to PositionScreens.SummaryHeader.
                PortfolioState portfolioState = (PortfolioState) this.payload;
                ComposeScope composeScope2 = (ComposeScope) obj;
                ComposerImpl composer16 = (ComposerImpl) obj2;
                int intValue18 = (Integer) obj3;
                composeScope2.getClass();
                if (composer16.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    PositionScreens.SummaryHeader(portfolioState.e, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // Kind 24 builds a full-width column with 16 of padding that holds a label, the
                // total amount in h2, and a row spaced by 6. The row holds the pnl text and, when
                // pnlPercentFormat is non-null, the percent text in the same sign-based color at
                // 0.48 alpha.
                PerpsPositionsTotalUi perpsPositionsTotalUi = (PerpsPositionsTotalUi) this.payload;
                ColumnScope columnScope9 = (ColumnScope) obj;
                ComposerImpl composer17 = (ComposerImpl) obj2;
                int intValue19 = (Integer) obj3;
                columnScope9.getClass();
                if (composer17.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier paddedModifier = ChainAssetUtils.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f);
                    Arrangement2 arrangement = AlignmentCenter.c;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer17, 0);
                    int hashCode = Long.hashCode(composer17.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer17.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer17, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer17.startReusableNode();
                    if (composer17.getInserting()) {
                        composer17.createNode(nodeFactory);
                    } else {
                        composer17.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer17, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer17, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer17, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer17);
                    BinaryUtils.setValueIfChanged(composer17, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    IconWidgets.selectableText(UtilHelpers.stringResource(composer17, 2131953195), null, null, 0, 0L, 0L, 0L, composer17, 0, 126);
                    String amountFormat = perpsPositionsTotalUi.amountFormat;
                    ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
                    TextStyle amountStyle = ((TypographyStyles) composer17.consume(typographyKey)).h2;
                    TextComponent.text(amountFormat, null, ((AppColors) composer17.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, amountStyle, composer17, 0, 0, 131066);
                    // The nested row reuses nodeFactory and opens inside the column. Its key hash
                    // goes through NodeUpdateHelper.updateCompositeKeyHash.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(6.0f), UiStyleHelper.HORIZONTAL_START, composer17, 6);
                    int rowHashCode = Long.hashCode(composer17.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer17.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer17, modifier);
                    composer17.startReusableNode();
                    if (composer17.getInserting()) {
                        composer17.createNode(nodeFactory);
                    } else {
                        composer17.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer17, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer17, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdateHelper.updateCompositeKeyHash(rowHashCode, composer17, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer17);
                    BinaryUtils.setValueIfChanged(composer17, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    String pnlFormat = perpsPositionsTotalUi.pnlFormat;
                    TextStyle pnlStyle = ((TypographyStyles) composer17.consume(typographyKey)).body2;
                    TextComponent.text(pnlFormat, null, PerpsMarketComposablesKt.signColor(perpsPositionsTotalUi.pnl, composer17), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pnlStyle, composer17, 0, 0, 131066);
                    if (perpsPositionsTotalUi.pnlPercentFormat != null) {
                        composer17.startReplaceGroup(2082421761);
                        String pnlPercentFormat = perpsPositionsTotalUi.pnlPercentFormat;
                        TextStyle pnlPercentStyle = ((TypographyStyles) composer17.consume(typographyKey)).body2;
                        TextComponent.text(pnlPercentFormat, null, Color2.withAlpha(PerpsMarketComposablesKt.signColor(perpsPositionsTotalUi.pnlPercent, composer17), 0.48f), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pnlPercentStyle, composer17, 0, 0, 131066);
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceGroup(2082656803);
                        composer17.endReplaceGroup();
                    }
                    // The first endNode closes the row and the second closes the column. Both must
                    // follow the optional percent text so that it lands inside the row.
                    composer17.endNode();
                    composer17.endNode();
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                // Kind 25 hands the position card payload to PositionComposables.renderInfo
                // whenever the mask lets the body run.
                PerpsPositionCardUi perpsPositionCardUi = (PerpsPositionCardUi) this.payload;
                ColumnScope columnScope10 = (ColumnScope) obj;
                ComposerImpl composer18 = (ComposerImpl) obj2;
                int intValue20 = (Integer) obj3;
                columnScope10.getClass();
                if (composer18.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    PositionComposables.renderInfo(perpsPositionCardUi, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                // Kind 26 draws the position row through PerpsPositionRow.b with a modifier padded
                // by 16 and mask 48.
                PerpsPositionUi perpsPositionUi = (PerpsPositionUi) this.payload;
                ColumnScope columnScope11 = (ColumnScope) obj;
                ComposerImpl composer19 = (ComposerImpl) obj2;
                int intValue21 = (Integer) obj3;
                columnScope11.getClass();
                if (composer19.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    PerpsPositionRow.b(perpsPositionUi, ChainAssetUtils.padding(Modifier.Companion, 16.0f), composer19, 48);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // Kind 27 wraps each NavEntry in the SaveableStateHolder's provider, keyed by its
                // contentKey, so state saved by that content is kept per key and restored when the
                // same key is shown again. The changed bits are filled the same way as in
                // renderKeyedContent.
                SaveableStateHolder emitSink = (SaveableStateHolder) this.payload;
                NavEntry navEntry = (NavEntry) obj;
                ComposerImpl composer20 = (ComposerImpl) obj2;
                int intValue22 = (Integer) obj3;
                if ((intValue22 & 6) == 0) {
                    intValue22 |= composer20.changed(navEntry) ? 4 : 2;
                }
                if (composer20.shouldExecute((intValue22 & 19) != 18, intValue22 & 1)) {
                    emitSink.SaveableStateProvider(navEntry.contentKey, ComposableLambdaKt.rememberComposableLambda(121262920, true, new NavEntryContent(navEntry, (byte) 1), composer20, 54), composer20, 48);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                // Kind 28 has its body in renderKeyedContent, and all three arguments are passed
                // through uncast.
                return renderKeyedContent(obj, obj2, obj3);
            default:
                // Every kind outside 0 to 28 lands here and expects an Asset3 payload. When
                // asset3.a.d is true, an uppercase label from a string resource, colored by the
                // theme's l.a, is shown; otherwise an empty group with its own key is emitted.
                Asset3 asset3 = (Asset3) this.payload;
                Resizer resizer4 = (Resizer) obj;
                ComposerImpl composer21 = (ComposerImpl) obj2;
                int intValue23 = (Integer) obj3;
                resizer4.getClass();
                if (composer21.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    if (asset3.a.d) {
                        composer21.startReplaceGroup(-767615523);
                        WalletUtils4.UppercaseText(UtilHelpers.stringResource(composer21, 2131951759), null, new LabelColor(((AppTheme) composer21.consume(ThemeDefaults.defaultStyle)).l.a), composer21, 0, 2);
                        composer21.endReplaceGroup();
                    } else {
                        composer21.startReplaceGroup(-767337794);
                        composer21.endReplaceGroup();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

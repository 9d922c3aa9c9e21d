/*
 * Turns JSON text into a tree of group and value nodes and draws it as a collapsible Compose list;
 * the same holder also has an async image composable, a top app bar, a work-id helper and a
 * factory for an encrypted preference store. parseJson builds CategoryGroup and ValueEntry nodes,
 * each with a depth and an id made by joining parent id and key with underscores. jsonTree keeps
 * the set of expanded ids in remembered state, and jsonItems walks the nodes recursively, drawing
 * groups through jsonGroupRow and expandIcon and leaves through jsonValueRow. Each composable
 * folds argument change checks into a bitmask, skips its body when nothing changed, and registers
 * a renderer that calls it again with the same arguments on recomposition. createStore opens the
 * store while holding the shared PreferenceStore write lock.
 */
package unnamed;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.collections.EmptySet;
import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.AlignmentLine;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Has only static members and is abstract, so it cannot be instantiated directly.
 */
public abstract class JsonItemsKt {
    /**
     * Built once when the class loads, with tracking turned off, so every caller shares one lambda
     * instance.
     */
    public static final ComposableLambda defaultConfig = ComposableLambdaKt.composableLambdaInstance(554809057, false, new ComposableScreenLambda((byte) 11));

    /**
     * Normalizes request.value into a DeferredRequest, rejects data it cannot draw, and emits a
     * single layout node with no children whose drawing comes from a RequestLambda modifier. Bits
     * of i and i2 that the caller already filled are kept. Any empty three-bit slot is filled with
     * 4 if the argument changed and 2 if it did not.
     */
    public static final void asyncImage(final ValueHolder10 request, String str, Modifier modifier3, Function1 function1, Function1 function12, Computation computation, LongCombiner longCombiner, ColorFilterWrapper colorFilterWrapper, Composer composer, final int i, final int i2) {
        int i3;
        int i4;
        ComposerImpl composerImplJ = (ComposerImpl) composer;
        composerImplJ.startRestartGroup(1236588022);
        // Each argument owns a three-bit slot: request uses bits 1 to 2 (mask 6), str bits 4 to 5
        // (mask 48), and so on, every later slot shifted three bits left. Bit 0 is kept separate
        // and later goes to shouldExecute.
        if ((i & 6) == 0) {
            i3 = (composerImplJ.changed(request) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImplJ.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImplJ.changed(modifier3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImplJ.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImplJ.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composerImplJ.changed(computation) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composerImplJ.changed(longCombiner) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= composerImplJ.changed(1.0f) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i3 |= composerImplJ.changed(colorFilterWrapper) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i3 |= composerImplJ.changed(1) ? 536870912 : 268435456;
        }
        // The second mask holds a single slot for the constant true, filled the same way as the
        // slots above.
        int i5 = i2 & 6;
        if (i5 != 0) {
            i4 = i2;
        } else if (!composerImplJ.changed(true)) {
            i4 = 2 | i2;
        } else {
            i4 = i2 | 4;
        }
        // The body is skipped only when every slot of i3 reports "unchanged" (the 2 bit of each
        // slot set, which is the pattern 306783378), the slot in i4 does the same, and bit 0 is
        // clear. One changed argument is enough to run it.
        if (composerImplJ.shouldExecute((306783379 & i3) != 306783378 || (i4 & 3) != 2, i3 & 1)) {
            Object objValue = request.value;
            int zeroInt = PainterUtilsKt.zeroInt;
            // This outer replace group is closed inside whichever branch runs, so both branches
            // end with the same group depth. The DeferredRequest branch opens three groups and
            // closes three, and the other branch opens two and closes two.
            composerImplJ.startReplaceGroup(-329318062);
            boolean z = objValue instanceof DeferredRequest;
            Object sentinelHolder = SentinelHolder.unsetSentinel;
            DeferredRequest deferredRequest;
            // A ready DeferredRequest is used as it is when its defined sizeMode is set. Otherwise
            // a copy is built that takes the remembered size mode.
            if (z) {
                composerImplJ.startReplaceGroup(-1008942344);
                deferredRequest = (DeferredRequest) objValue;
                if (deferredRequest.defined.sizeMode != null) {
                    composerImplJ.startReplaceGroup(-1008902292);
                    composerImplJ.endReplaceGroup();
                    composerImplJ.endReplaceGroup();
                } else {
                    // The copy is remembered and rebuilt only when the request value or the
                    // remembered mode changes, so a recomposition with the same inputs reuses the
                    // same DeferredRequest instance.
                    composerImplJ.startReplaceGroup(-1008854118);
                    RequestMode requestModeRememberState = PainterUtilsKt.rememberState(longCombiner, composerImplJ);
                    boolean zG = composerImplJ.changed(objValue) | composerImplJ.changed(requestModeRememberState);
                    Object objM = composerImplJ.rememberedValue();
                    if (zG || objM == sentinelHolder) {
                        RequestBuilder requestBuilderA2 = DeferredRequest.newBuilder(deferredRequest);
                        requestBuilderA2.sizeMode = requestModeRememberState;
                        objM = requestBuilderA2.build();
                        composerImplJ.updateRememberedValue(objM);
                    }
                    deferredRequest = (DeferredRequest) objM;
                    composerImplJ.endReplaceGroup();
                    composerImplJ.endReplaceGroup();
                }
                composerImplJ.endReplaceGroup();
            } else {
                // Any other value becomes the data of a new request built with the local Context.
                // It is rebuilt whenever the context, the value or the mode changes.
                composerImplJ.startReplaceGroup(-1008595950);
                Context context = (Context) composerImplJ.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                RequestMode requestModeRememberState2 = PainterUtilsKt.rememberState(longCombiner, composerImplJ);
                boolean zG2 = composerImplJ.changed(context) | composerImplJ.changed(objValue) | composerImplJ.changed(requestModeRememberState2);
                Object objM2 = composerImplJ.rememberedValue();
                if (zG2 || objM2 == sentinelHolder) {
                    RequestBuilder requestBuilder = new RequestBuilder(context);
                    requestBuilder.data = objValue;
                    requestBuilder.sizeMode = requestModeRememberState2;
                    objM2 = requestBuilder.build();
                    composerImplJ.updateRememberedValue(objM2);
                }
                deferredRequest = (DeferredRequest) objM2;
                composerImplJ.endReplaceGroup();
                composerImplJ.endReplaceGroup();
            }
            // These checks run on the resolved request's data. An unbuilt builder only logs
            // through Logger3 and returns, while bitmap, vector and painter data throw through
            // throwUnsupportedType. The throw null lines are never reached but let the compiler
            // see that the branch ends.
            Object obj = deferredRequest.data;
            if (obj instanceof RequestBuilder) {
                Logger3.reportError("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
                return;
            }
            AsyncImagePainter asyncImagePainter = null;
            if (obj instanceof ImageBitmapHolder) {
                PainterUtilsKt.throwUnsupportedType("ImageBitmap");
                throw null;
            }
            if (obj instanceof TextStyleSpan) {
                PainterUtilsKt.throwUnsupportedType("ImageVector");
                throw null;
            }
            if (obj instanceof Painter) {
                PainterUtilsKt.throwUnsupportedType("Painter");
                throw null;
            }
            // A request that carries its own target or a lifecycle extra is refused with a logged
            // error, and no node is emitted.
            if (deferredRequest.target != null) {
                Logger3.reportError("request.target must be null.");
                return;
            }
            if (((Lifecycle2) ExtrasAccess.read(deferredRequest, LifecycleKeys.lifecycle)) != null) {
                Logger3.reportError("request.lifecycle must be null.");
                return;
            }
            DeferredScope deferredScope = request.kind;
            ContentRenderer2 contentRenderer2 = request.codec;
            // A painter is passed on only when the SHOW_PLACEHOLDER local is true. In every other
            // case RequestLambda gets null.
            if (((Boolean) composerImplJ.consume(FeatureFlags.SHOW_PLACEHOLDER)).booleanValue()) {
                composerImplJ.startReplaceGroup(2019030948);
                asyncImagePainter = (AsyncImagePainter) composerImplJ.consume(SerializerConstants.DEFAULT_SERIALIZER);
                composerImplJ.endReplaceGroup();
            } else {
                composerImplJ.startReplaceGroup(2019088453);
                composerImplJ.endReplaceGroup();
            }
            // Everything needed to load and draw the image travels inside this one modifier
            // element, placed after the caller's modifier.
            Modifier modifier3D = modifier3.then(new RequestLambda(deferredRequest, deferredScope, contentRenderer2, function1, function12, computation, longCombiner, colorFilterWrapper, asyncImagePainter, str));
            EmptyState emptyState = EmptyState.INSTANCE;
            int iHashCode = Long.hashCode(composerImplJ.getCompositeKeyHashCode());
            Modifier modifier3F = ComposedModifierKt.materializeModifier(composerImplJ, modifier3D);
            CompositionLocalMap persistentHashMapM = composerImplJ.getCurrentCompositionLocalMap();
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // A node is created on first insertion and reused afterwards. Its measure policy,
            // composition locals, modifier and key hash are then set or updated in turn.
            composerImplJ.startReusableNode();
            if (composerImplJ.getInserting()) {
                composerImplJ.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplJ.useNode();
            }
            BinaryUtils.set(composerImplJ, emptyState, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.set(composerImplJ, persistentHashMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.reconcile(composerImplJ);
            BinaryUtils.set(composerImplJ, modifier3F, ComposeUiNode.Companion.getSetModifier());
            BinaryUtils.set(composerImplJ, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImplJ.endNode();
        } else {
            composerImplJ.skipToGroupEnd();
        }
        // The stored renderer calls asyncImage again with the same arguments and masks when this
        // scope is invalidated.
        ScopeUpdateScope recomposeScopeT = composerImplJ.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateScope(new ImageRenderer(request, str, modifier3, function1, function12, computation, longCombiner, colorFilterWrapper, i, i2));
        }
    }

    /**
     * Root of the JSON view. It lays out the top-level nodes in a top-aligned, start-aligned
     * column and owns the state for which groups are expanded.
     */
    public static final void jsonTree(List list, Composer composer, int i) {
        list.getClass();
        ComposerImpl composerImplJ = (ComposerImpl) composer;
        composerImplJ.startRestartGroup(649299987);
        // Only the list slot is checked here. i is OR-ed in as given.
        int i1 = (composerImplJ.changed(list) ? 4 : 2) | i;
        if (composerImplJ.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Object objM = composerImplJ.rememberedValue();
            Object sentinelHolder = SentinelHolder.unsetSentinel;
            // The expanded-id set starts empty and lives in remembered snapshot state, so changes
            // to it recompose this scope. It is created only on the first composition.
            if (objM == sentinelHolder) {
                objM = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImplJ.updateRememberedValue(objM);
            }
            final MutableState mutableState = (MutableState) objM;
            // The layout node is set up in the same order as in the other emitters here: create or
            // reuse, set the measure policy, the locals and the key hash, reconcile, then set the
            // modifier.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImplJ, 0);
            int iHashCode = Long.hashCode(composerImplJ.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM = composerImplJ.getCurrentCompositionLocalMap();
            Modifier modifier3F = ComposedModifierKt.materializeModifier(composerImplJ, Modifier.Companion);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImplJ.startReusableNode();
            if (composerImplJ.getInserting()) {
                composerImplJ.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplJ.useNode();
            }
            BinaryUtils.set(composerImplJ, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.set(composerImplJ, persistentHashMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.set(composerImplJ, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.reconcile(composerImplJ);
            BinaryUtils.set(composerImplJ, modifier3F, ComposeUiNode.Companion.getSetModifier());
            // The set is read from the state on each composition and passed down unchanged.
            // jsonItems uses it only to test membership.
            Set set = (Set) mutableState.getValue();
            // The setter is made once from the same MutableState and handed to jsonItems as the
            // group-click callback.
            Object objM2 = composerImplJ.rememberedValue();
            if (objM2 == sentinelHolder) {
                objM2 = new StateSetterFunction(mutableState, (byte) 12);
                composerImplJ.updateRememberedValue(objM2);
            }
            // The list slot bits (i1 & 14) are passed through. 384 fills the third slot, the
            // callback's.
            jsonItems(list, set, (Function1) objM2, composerImplJ, (i1 & 14) | 384);
            composerImplJ.endNode();
        } else {
            composerImplJ.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeT = composerImplJ.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateScope(new ListRenderer(list, i, (byte) 2));
        }
    }

    /**
     * Draws one leaf as "name:" followed by its value in a full-width row. The start indent grows
     * with depth but is capped.
     */
    public static final void jsonValueRow(final String str, final String str2, final int i, Composer composer, final int i2) {
        ComposerImpl composerImplJ = (ComposerImpl) composer;
        composerImplJ.startRestartGroup(-338074765);
        // Three slots: str (4/2), str2 (32/16) and i (256/128). The check (i3 & 147) != 146 skips
        // only when all three carry the "unchanged" bit and bit 0 is clear.
        int i3 = i2 | (composerImplJ.changed(str) ? 4 : 2) | (composerImplJ.changed(str2) ? 32 : 16) | (composerImplJ.changed(i) ? 256 : 128);
        if (composerImplJ.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The start padding is min(depth, 3) * 8, top and bottom are 4 and end is 0. For
            // example, depth 1 gives 8, and depth 5 is capped to 3 and gives 24.
            Modifier modifier3M = ChainAssetUtils.padding(modifier3, Math.min(i, 3) * 8, 4.0f, 0.0f, 4.0f, 4);
            MeasurePolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImplJ, 0);
            int iHashCode = Long.hashCode(composerImplJ.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM = composerImplJ.getCurrentCompositionLocalMap();
            Modifier modifier3F = ComposedModifierKt.materializeModifier(composerImplJ, modifier3M);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImplJ.startReusableNode();
            if (composerImplJ.getInserting()) {
                composerImplJ.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplJ.useNode();
            }
            BinaryUtils.set(composerImplJ, rowMeasurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.set(composerImplJ, persistentHashMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.set(composerImplJ, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.reconcile(composerImplJ);
            BinaryUtils.set(composerImplJ, modifier3F, ComposeUiNode.Companion.getSetModifier());
            AppColors appTheme = (AppColors) composerImplJ.consume(ThemeDefaults.defaultStyle);
            ComposeWidgets.text(str + ":", null, null, 0, 0L, 0L, appTheme.textStyles.keyStyle, composerImplJ, 0, 62);
            NullableSerializer.spacer(composerImplJ, SizeModifiers.width(modifierCompanion, 4.0f));
            str2.getClass();
            // Long values are shortened to their first and last 8 characters
            String strI = str2.length() < 21 ? str2 : StringUtils2.concat(StringChars.take(8, str2), "...", StringChars.takeLast(8, str2));
            AppColors appTheme2 = (AppColors) composerImplJ.consume(ThemeDefaults.defaultStyle);
            // With the threshold of 21, a value of 20 characters is shown whole, while one of 40
            // characters becomes 8 + 3 + 8 = 19 characters.
            ComposeWidgets.text(strI, null, null, 10, 0L, 0L, appTheme2.textStyles.valueStyle, composerImplJ, 3072, 54);
            composerImplJ.endNode();
        } else {
            composerImplJ.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeT = composerImplJ.endRestartGroup();
        if (recomposeScopeT != null) {
            // The renderer keeps the depth, both strings and the incoming mask, so the row can be
            // redrawn alone.
            recomposeScopeT.updateScope(new ValueRowRenderer(i, str, i2, str2));
        }
    }

    /**
     * Draws one group header: the name, with a weight that fills the row, and, when the row is
     * clickable (z2), an expand icon at the end that reflects z. A click calls function0 through a
     * remembered handler.
     */
    public static final void jsonGroupRow(final String str, final int i, final boolean z, final boolean z2, final Function0 function0, Composer composer, final int i2) {
        ComposerImpl composerImplJ = (ComposerImpl) composer;
        composerImplJ.startRestartGroup(180502463);
        int i3 = i2 | (composerImplJ.changed(str) ? 4 : 2) | (composerImplJ.changed(i) ? 32 : 16) | (composerImplJ.changed(z) ? 256 : 128)
                | (composerImplJ.changed(z2) ? 2048 : 1024) | (composerImplJ.changedInstance(function0) ? 16384 : 8192);
        // 9363 covers bit 0 and the "unchanged" bit of all five slots, and 9362 is that pattern
        // without bit 0. So any changed argument runs the body.
        if (composerImplJ.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            composerImplJ.startReplaceGroup(1664182151);
            Modifier modifier3D = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            if (z2) {
                composerImplJ.startReplaceGroup(1478210426);
                // 57344 is the fifth slot, function0's. The value 16384 means that the composer
                // reported it as changed, and only then, or on first use, is the click handler
                // rebuilt.
                boolean z3 = (i3 & 57344) == 16384;
                Object objM = composerImplJ.rememberedValue();
                if (z3 || objM == SentinelHolder.unsetSentinel) {
                    objM = new ExpandIconHandler(function0, (byte) 12);
                    composerImplJ.updateRememberedValue(objM);
                }
                modifier3D = ClickableModifiers.clickable(modifier3D, false, null, null, (Function0) objM, 15);
                composerImplJ.endReplaceGroup();
            } else {
                composerImplJ.startReplaceGroup(1478282067);
                composerImplJ.endReplaceGroup();
            }
            composerImplJ.endReplaceGroup();
            // Clickable rows get 8 above and below instead of 4, which gives them a larger touch
            // area. The start indent uses the same min(depth, 3) * 8 rule as value rows.
            Modifier modifier3M = ChainAssetUtils.padding(modifier3D, Math.min(i, 3) * 8, z2 ? 8.0f : 4.0f, 0.0f, z2 ? 8.0f : 4.0f, 4);
            Alignment.Vertical alignmentLine = UiStyleHelper.centerVertically;
            // Children are centered vertically, so the 16-unit icon lines up with the text.
            MeasurePolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentLine, composerImplJ, 48);
            int iHashCode = Long.hashCode(composerImplJ.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM = composerImplJ.getCurrentCompositionLocalMap();
            Modifier modifier3F = ComposedModifierKt.materializeModifier(composerImplJ, modifier3M);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImplJ.startReusableNode();
            if (composerImplJ.getInserting()) {
                composerImplJ.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplJ.useNode();
            }
            BinaryUtils.set(composerImplJ, rowMeasurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.set(composerImplJ, persistentHashMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.set(composerImplJ, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.reconcile(composerImplJ);
            // The weight is 1 with fill on, so the text takes all the width the icon leaves. It
            // receives only the name slot bits (i3 & 14).
            ComposeWidgets.text(str, RowScopes2.weighted(composerImplJ, modifier3F, ComposeUiNode.Companion.getSetModifier(), 1.0f, true), null, 0, 0L, 0L,
                    ((AppTheme) composerImplJ.consume(ThemeDefaults.defaultStyle)).textStyles.keyStyle, composerImplJ, i3 & 14, 60);
            if (z2) {
                composerImplJ.startReplaceGroup(-801827689);
                // Shifting right by 6 moves the z slot (bits 7 to 9) down into the callee's first
                // slot (bits 1 to 3), so expandIcon reuses the change result already found.
                expandIcon(z, composerImplJ, (i3 >> 6) & 14);
                composerImplJ.endReplaceGroup();
            } else {
                composerImplJ.startReplaceGroup(-801781561);
                composerImplJ.endReplaceGroup();
            }
            composerImplJ.endNode();
        } else {
            composerImplJ.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeT = composerImplJ.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateScope(new ExpandableRowRenderer(str, i, z, z2, function0, i2));
        }
    }

    /**
     * Shows one of two drawable resources at size 16, chosen only by z. It redraws only when z
     * changes or recomposition is forced.
     */
    public static final void expandIcon(final boolean z, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImplJ = (ComposerImpl) composer;
        composerImplJ.startRestartGroup(1928974581);
        if ((i & 6) == 0) {
            i2 = (composerImplJ.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImplJ.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ComposeWidgets.icon(PainterResources_androidKt.painterResource(z ? 2131231102 : 2131231096, composerImplJ, 0), null, 16.0f, 0L, null, composerImplJ, 392, 58);
        } else {
            composerImplJ.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeT = composerImplJ.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateScope(new ExpandIconRenderer(i, z));
        }
    }

    /**
     * Draws a top app bar through Scaffold.a with three slot lambdas: the title built from
     * textContent and str, the navigation icon from num and function0, and the action icon from
     * num2, function02 and modifier32. Bits of i3 mark arguments the caller left out; each marked
     * slot is filled with a constant instead of a change check, and a default is used later.
     */
    public static final void topBar(final String textContent, Modifier modifier3, String str, Integer num, Function0 function0, Integer num2, Function0 function02, BarScrollBehavior scrollBehavior, float height, FiatAmountComparator qrm, long barColor, long iconColor, long actionColor, Modifier modifier32, Composer composer, final int i, final int i2, final int i3) {
        int i4;
        textContent.getClass();
        ComposerImpl composerImplJ = (ComposerImpl) composer;
        composerImplJ.startRestartGroup(-1970419226);
        if ((i & 6) == 0) {
            i4 = (composerImplJ.changed(textContent) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        int i5 = i3 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composerImplJ.changed(modifier3) ? 32 : 16;
        }
        int i6 = i3 & 4;
        if (i6 != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composerImplJ.changed(str) ? 256 : 128;
        }
        int i7 = i3 & 8;
        if (i7 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composerImplJ.changed(num) ? 2048 : 1024;
        }
        int i8 = i3 & 16;
        if (i8 != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composerImplJ.changedInstance(function0) ? 16384 : 8192;
        }
        int i9 = i3 & 32;
        if (i9 != 0) {
            i4 |= 196608;
        } else if ((i & 196608) == 0) {
            i4 |= composerImplJ.changed(num2) ? 131072 : 65536;
        }
        int i10 = i3 & 64;
        if (i10 != 0) {
            i4 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i4 |= composerImplJ.changedInstance(function02) ? 1048576 : 524288;
        }
        int i11 = i3 & 128;
        if (i11 != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= composerImplJ.changed(scrollBehavior) ? 8388608 : 4194304;
        }
        // The height slot is never checked against its argument. It is always marked, because
        // height is replaced in the defaults block below.
        if ((i & 100663296) == 0) {
            i4 |= 33554432;
        }
        int i12 = i3 & 512;
        if (i12 != 0) {
            i4 |= 805306368;
        } else if ((i & 805306368) == 0) {
            i4 |= composerImplJ.changed(qrm) ? 536870912 : 268435456;
        }
        int scoped;
        // barColor lives in the first slot of i2. When bit 1024 of i3 marks it as omitted, it
        // counts as unchanged (2) and is never compared.
        if ((i2 & 6) == 0) {
            scoped = i2 | (((i3 & 1024) == 0 && composerImplJ.changed(barColor)) ? 4 : 2);
        } else {
            scoped = i2;
        }
        int i13 = i3 & 8192;
        // When modifier32 is omitted (bit 8192), 3216 marks its slot and the two constant slots at
        // once. Otherwise 144 marks the constants and the modifier is compared.
        int i14 = i13 != 0 ? scoped | 3216 : scoped | 144 | (composerImplJ.changed(modifier32) ? 2048 : 1024);
        if (composerImplJ.shouldExecute((306783379 & i4) != 306783378 || (i14 & 1171) != 1170, i4 & 1)) {
            composerImplJ.startDefaults();
            int i15;
            // If recomposition is forced and defaults are still valid, the group is skipped and
            // the earlier argument values stay as they are.
            if ((i & 1) != 0 && !composerImplJ.getDefaultsInvalid()) {
                composerImplJ.skipToGroupEnd();
                i15 = i4 & 0xf1ffffff;
            } else {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if (i5 != 0) {
                    modifier3 = modifierCompanion;
                }
                if (i6 != 0) {
                    str = null;
                }
                if (i7 != 0) {
                    num = null;
                }
                if (i8 != 0) {
                    function0 = null;
                }
                if (i9 != 0) {
                    num2 = null;
                }
                if (i10 != 0) {
                    function02 = null;
                }
                if (i11 != 0) {
                    scrollBehavior = null;
                }
                // 0xf1ffffff clears bits 25 to 27, height's slot, because height is not taken from
                // the caller on this path.
                i15 = i4 & 0xf1ffffff;
                // The default comparator is remembered, so the same SupertypeSelector instance is
                // passed on every composition.
                if (i12 != 0) {
                    Object objM = composerImplJ.rememberedValue();
                    if (objM == SentinelHolder.unsetSentinel) {
                        objM = SupertypeSelector.instance;
                        composerImplJ.updateRememberedValue(objM);
                    }
                    qrm = (FiatAmountComparator) objM;
                }
                if ((i3 & 1024) != 0) {
                    barColor = ((AppTheme) composerImplJ.consume(ThemeDefaults.defaultStyle)).colors.barColor;
                }
                // Unlike the other parameters, iconColor, actionColor and height are set here
                // whether or not the caller passed them. Values passed in are kept only on the
                // skip path above.
                iconColor = ((AppColors) composerImplJ.consume(ThemeDefaults.defaultStyle)).iconColors.navigation();
                actionColor = ((AppColors) composerImplJ.consume(ThemeDefaults.defaultStyle)).iconColors.action();
                height = 64.0f;
                if (i13 != 0) {
                    modifier32 = modifierCompanion;
                }
            }
            composerImplJ.endDefaults();
            Modifier modifier3K = ChainAssetUtils.symmetricPadding(modifier3, 16.0f, 0.0f, 2);
            float f2 = BarDefaults.defaultHeight;
            long j3 = Color2.unspecified;
            ColorPalette tokens = (ColorPalette) composerImplJ.consume(ColorTokens.localTextColors);
            BarColors itkVar = tokens.barColors;
            // The BarColors built from the color tokens are cached on the ColorPalette the first
            // time they are needed, and reused afterwards.
            if (itkVar == null) {
                itkVar = new BarColors(ColorTokens.colorFor(tokens, ColorRole.container), ColorTokens.colorFor(tokens, ColorRole.scrolledContainer), ColorTokens.colorFor(tokens, ColorRole.navigationIcon), ColorTokens.colorFor(tokens, ColorRole.title), ColorTokens.colorFor(tokens, ColorRole.actionIcon), ColorTokens.colorFor(tokens, ColorRole.subtitle));
                tokens.barColors = itkVar;
            }
            // 16 is the packed value of an unspecified color
            long j4 = barColor != 16 ? barColor : itkVar.container;
            long j5 = barColor != 16 ? barColor : itkVar.scrolledContainer;
            // The four content colors test j3 rather than any argument, so they come from the
            // cached token colors unless Color2.unspecified differs from 16.
            long j6 = j3 != 16 ? j3 : itkVar.navigationIcon;
            long j7 = j3 != 16 ? j3 : itkVar.title;
            long j8 = j3 != 16 ? j3 : itkVar.actionIcon;
            long j9 = j3 != 16 ? j3 : itkVar.subtitle;
            BarColors itkVar2 = new BarColors(j4, j5, j6, j7, j8, j9);
            // The flag shift moves qrm's slot (bits 28 to 30) down to bits 16 to 18, the callee's
            // sixth slot. The mask 0x1c00000 keeps scrollBehavior in the eighth slot, where it
            // already sits in both.
            Scaffold.a(ComposableLambdaKt.rememberComposableLambda(-1522265845, true, new MultiLambda3(textContent, str, (byte) 6), composerImplJ, 54), modifier3K, ComposableLambdaKt.rememberComposableLambda(331243661, true, new NavigationSlot(num, function0, iconColor, actionColor), composerImplJ, 54), ComposableLambdaKt.rememberComposableLambda(661068278, true, new ActionSlot(num2, function02, iconColor, modifier32, actionColor), composerImplJ, 54), height, qrm, itkVar2, scrollBehavior, composerImplJ, 0xd86 | ((i15 >> 12) & 0x70000) | (i15 & 0x1c00000));
        } else {
            composerImplJ.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeT = composerImplJ.endRestartGroup();
        if (recomposeScopeT != null) {
            // The renderer captures the values as they stand after defaults were filled, along
            // with the original masks.
            recomposeScopeT.updateScope(new StyledTextRenderer(textContent, modifier3, str, num, function0, num2, function02, scrollBehavior, height, qrm, barColor, iconColor, actionColor, modifier32, i, i2, i3));
        }
    }

    /**
     * Draws a list of nodes in order and recurses into expanded groups. It ends each list with 8
     * units of vertical space, so each expanded group is followed by its own gap after its
     * children.
     */
    public static final void jsonItems(final List list, final Set set, final Function1 function1, Composer composer, final int i) {
        list.getClass();
        set.getClass();
        function1.getClass();
        ComposerImpl composerImplJ = (ComposerImpl) composer;
        composerImplJ.startRestartGroup(-798413946);
        // function1 has no slot of its own, so a change to it alone does not stop a skip. Only
        // list and set are compared.
        int i1 = i | (composerImplJ.changed(list) ? 4 : 2) | (composerImplJ.changed(set) ? 32 : 16);
        if (composerImplJ.shouldExecute((i1 & 147) != 146, i1 & 1)) {
            composerImplJ.startReplaceGroup(1523348729);
            int i2 = 0;
            for (Object obj : list) {
                int i3 = i2 + 1;
                // The index only goes negative after an int overflow, which is reported through
                // ListUtils.
                if (i2 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                CategoryNode entry = (CategoryNode) obj;
                if (entry instanceof CategoryGroup) {
                    composerImplJ.startReplaceGroup(1338310566);
                    final CategoryGroup categoryGroup = (CategoryGroup) entry;
                    String str = categoryGroup.id;
                    int i4 = categoryGroup.depth;
                    // Groups from depth 3 on are always expanded and cannot be collapsed
                    final boolean z = i4 >= 3;
                    final String str2 = categoryGroup.name;
                    // A group counts as expanded when it is at depth 3 or deeper, or when its id
                    // is in the set. Only shallower groups get a click handler (z2).
                    final boolean zW = z || set.contains(str);
                    final boolean z2 = !z;
                    // The handler wraps function1 and this entry. It is rebuilt only when the
                    // entry instance changes.
                    boolean zI = composerImplJ.changedInstance(entry);
                    Object objM = composerImplJ.rememberedValue();
                    if (zI || objM == SentinelHolder.unsetSentinel) {
                        objM = new DispatchLambda8(function1, entry, (byte) 29);
                        composerImplJ.updateRememberedValue(objM);
                    }
                    jsonGroupRow(str2, i4, zW, z2, (Function0) objM, composerImplJ, 0);
                    // Children are drawn only for expanded groups, and always with the same set
                    // and callback. The mask i1 & 1008 keeps the slots for set and callback (bits
                    // 4 to 9) and drops the list slot, because the children form a different list.
                    if (!z && !set.contains(str)) {
                        composerImplJ.startReplaceGroup(1338794476);
                        composerImplJ.endReplaceGroup();
                    } else {
                        composerImplJ.startReplaceGroup(1338707025);
                        jsonItems(categoryGroup.children, set, function1, composerImplJ, i1 & 1008);
                        composerImplJ.endReplaceGroup();
                    }
                    composerImplJ.endReplaceGroup();
                } else if (entry instanceof ValueEntry) {
                    composerImplJ.startReplaceGroup(1338853655);
                    ValueEntry valueEntry = (ValueEntry) entry;
                    jsonValueRow(valueEntry.name, valueEntry.value, valueEntry.depth, composerImplJ, 0);
                    composerImplJ.endReplaceGroup();
                } else {
                    // Any node that is neither a group nor a value entry throws, so every node in
                    // the list must be one of those two types.
                    throw ComposeErrors.unexpectedGroup(composerImplJ, -511019525, false);
                }
                i2 = i3;
            }
            composerImplJ.endReplaceGroup();
            // The spacer is added even for an empty list, so a group with no children still leaves
            // an 8-unit gap.
            NullableSerializer.spacer(composerImplJ, SizeModifiers.height(Modifier.Companion, 8.0f));
        } else {
            composerImplJ.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeT = composerImplJ.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateScope(new ComposeSlotLambda(list, set, function1, i, (byte) 23));
        }
    }

    /**
     * Turns each array element into a node at depth i, in index order with no sorting. The
     * element's index becomes its name, and the parent id plus "_" plus the index becomes its id.
     */
    public static final ArrayList parseArray(JSONArray jSONArray, String str, int i) throws JSONException {
        jSONArray.getClass();
        kotlin.ranges.IntRange range = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int iNextInt = ((kotlin.collections.IntIterator) iterator).nextInt();
            // With an empty root prefix, the ids are "_0", "_1", and so on. The third element
            // inside "_0" becomes "_0_2".
            String str2 = new StringBuilder(str).append("_").append(iNextInt).toString();
            String strValueOf = String.valueOf(iNextInt);
            Object obj = jSONArray.get(iNextInt);
            Object entry;
            // Objects and arrays become groups whose children sit one level deeper. Everything
            // else, including JSONObject.NULL, becomes a leaf holding its toString text.
            if (obj instanceof JSONObject) {
                List listI = parseObject(i + 1, str2, (JSONObject) obj);
                entry = new CategoryGroup(i, str2, strValueOf, listI);
            } else if (obj instanceof JSONArray) {
                ArrayList arrayListH = parseArray((JSONArray) obj, str2, i + 1);
                entry = new CategoryGroup(i, str2, strValueOf, arrayListH);
            } else {
                entry = new ValueEntry(str2, i, strValueOf, obj.toString());
            }
            // The size hint for the list is the element count, so it does not grow while elements
            // are added.
            arrayList.add(entry);
        }
        return arrayList;
    }

    /**
     * Builds one node per key at depth i, with id prefix "_" key and the key as its name, then
     * returns them sorted with SortComparator. Nested objects and arrays are parsed one level
     * deeper.
     */
    public static final List parseObject(int i, String str, JSONObject jSONObject) throws JSONException {
        jSONObject.getClass();
        Iterator<String> itKeys = jSONObject.keys();
        itKeys.getClass();
        // The keys are copied into a list first, so the loop and its size hint work on a fixed
        // list of keys.
        Iterable iterableR = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(itKeys));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableR, 10));
        Iterator it = iterableR.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            String str3 = StringUtils2.concat(str, "_", str2);
            Object obj = jSONObject.get(str2);
            Object entry;
            if (obj instanceof JSONObject) {
                List listI = parseObject(i + 1, str3, (JSONObject) obj);
                entry = new CategoryGroup(i, str3, Objects.requireNonNull(str2), listI);
            } else if (obj instanceof JSONArray) {
                ArrayList arrayListH = parseArray((JSONArray) obj, str3, i + 1);
                entry = new CategoryGroup(i, str3, Objects.requireNonNull(str2), arrayListH);
            } else {
                entry = new ValueEntry(str3, i, Objects.requireNonNull(str2), obj.toString());
            }
            arrayList.add(entry);
        }
        // Unlike arrays, object members come back in comparator order, not in the order that the
        // JSONObject iterator yields.
        return CollectionsKt.sortedWith(arrayList, new SortComparator((byte) 23));
    }

    /**
     * Pairs the spec's id with its generation to form the key of that work record.
     */
    public static final WorkGenerationalId recordKey(WorkSpec workRecord) {
        workRecord.getClass();
        return new WorkGenerationalId(workRecord.id, workRecord.getGeneration());
    }

    /** Parses the text as a JSON object, else as a JSON array; returns null if it is neither. */
    public static final List parseJson(String str) {
        str.getClass();
        try {
            // Objects start at depth 0 with an empty id prefix, so top-level ids begin with "_".
            return parseObject(0, "", new JSONObject(str));
        } catch (JSONException unused) {
            try {
                // The array attempt runs only after object parsing fails. Callers must handle null
                // for text that is neither.
                return parseArray(new JSONArray(str), "", 0);
            } catch (JSONException unused2) {
                return null;
            }
        }
    }

    /**
     * Opens the encrypted key store named by str2 and str, and wraps it in a PreferenceStore. This
     * runs under the write lock of the shared PreferenceStore.lock, so no reader overlaps the
     * creation.
     */
    public static PreferenceStore createStore(Context context, String str, String str2) {
        context.getClass();
        ReentrantReadWriteLock reentrantReadWriteLock = PreferenceStore.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int iGetReadHoldCount = 0;
        // Read locks held by this thread are released before taking the write lock and restored afterwards
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        // ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so asking for the
        // write lock while this thread still holds read locks would block forever. If the thread
        // already holds the write lock, the count is 0 and nothing is released.
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // str is validated before anything is opened, and a failure here goes through the same
            // catch as a failure to open.
            KeyStoreHelper.validate(str);
            return new PreferenceStore(EncryptedKeyStore.open(context, str2, str));
        } catch (Throwable e) {
            // A security failure that needs the device credential is recorded and thrown as
            // DeviceCredentialException. Every other failure is recorded wrapped in
            // KeyStoreCreationException, and the original throwable is rethrown.
            if (e instanceof GeneralSecurityException && ApiCompat.requiresDeviceCredential((GeneralSecurityException) e)) {
                DeviceCredentialException credentialException = new DeviceCredentialException("Key requires the device credential", e);
                FirebaseCrashlytics.getInstance().recordException(credentialException);
                throw sneakyThrow(credentialException);
            }
            KeyStoreCreationException creationException = new KeyStoreCreationException("Can't create new KeyStore", e);
            FirebaseCrashlytics.getInstance().recordException(creationException);
            throw sneakyThrow(e);
        } finally {
            // Taking read locks while still holding the write lock is allowed, so the thread gets
            // back exactly the read holds it had before, and only then gives up the write lock.
            while (iGetReadHoldCount < readHoldCount) {
                readLock.lock();
                iGetReadHoldCount++;
            }
            writeLock.unlock();
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so checked exceptions are thrown without
     * being declared. The RuntimeException return type lets callers write "throw sneakyThrow(e)",
     * which ends the branch for the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Static helpers of several kinds. Two Compose functions are included: one draws a clickable row
 * with a title and an icon that shows only when active, and the other shows the label of the
 * chosen option and a popup list of options. The remaining helpers are a checked BLAKE2b hash,
 * null-tolerant equality, a permission check for a LedgerConnectionFragment, and builders for a
 * RequestMetadata message and the Bundle that carries its bytes. Both composables follow the
 * Compose compiler pattern: dirty bits decide whether the body can be skipped, layout nodes are
 * created on first insertion and reused afterwards, and a restart scope can rerun the function
 * with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.peldevex.tonkeeper.ui.screen.ledger.steps.LedgerConnectionFragment;
import com.ixdarex.core.Hash;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class WalletHelpers2 {
    /**
     * Zero-length, so one instance can be shared by every caller.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Builds a row containing the title text and an icon; the row's modifier carries onDelete as
     * its click handler, so a click anywhere on the row calls it.
     */
    public static final void ItemRow(String title, boolean isActive, Function0 onDelete, Composer $composer, int $changed) {
        Modifier interactableModifier;
        Modifier sizeModifier;
        int $dirty;
        ComposerImpl $composer2 = (ComposerImpl)$composer;
        $composer2.startRestartGroup(-48903126);
        // Each parameter has 3 bits starting at bit 1: 4/2, 32/16 and 0x100/0x80 mean changed or
        // unchanged for title, isActive and onDelete. For example, a changed title alone gives 4 |
        // 16 | 0x80 = 0x94.
        $dirty = $changed | ($composer2.changed(title) ? 4 : 2) | ($composer2.changed(isActive) ? 32 : 16) | ($composer2.changedInstance(onDelete) ? 0x100 : 0x80);
        // The body may be skipped only when all three slots read unchanged (0x92) and bit 0 is
        // clear. With the 0x94 example, 0x94 & 0x93 = 0x90, so the row recomposes.
        if (!$composer2.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            interactableModifier = PaddingModifiers.padding(ClickableModifiers.clickable(modifierCompanion, false, null, null, onDelete, 15), 16.0f, 12.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(16.0f), Alignment.Companion.getCenterVertically(), $composer2, 54);
            int compositeKey = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer2, interactableModifier);
            ComposeUiNode.Companion.getClass();
            $composer2.startReusableNode();
            // On first composition a new layout node is created; afterwards the existing node is
            // reused. Every startReusableNode must be matched by the endNode below.
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer2, persistentMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set($composer2, Integer.valueOf(compositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile($composer2);
            NodeUpdater.set($composer2, modifier, ComposeUiNode.Companion.getSetModifier());
            sizeModifier = SizeModifiers.defaultMinSize(modifierCompanion, 56.0f, 0.0f, 2);
            // Only the title's change bits (mask 0xe) are forwarded, so the text can skip when the
            // title is unchanged.
            IconWidgets.defaultText(title, sizeModifier, 0L, 0, null, $composer2, $dirty & 0xe | 0x30, 28);
            // An inactive row gets alpha 0, which hides the icon but keeps its space in the
            // layout, so the title does not shift when isActive changes.
            Float alpha = isActive ? Float.valueOf(1f) : null;
            Modifier buttonModifier = AlphaKt.alpha(modifierCompanion, alpha != null ? alpha.floatValue() : 0f);
            IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231125, $composer2, 0), buttonModifier, 0.0f, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, $composer2, 8, 52);
            $composer2.endNode();
        }

        // A non-null scope means Compose may rerun this function alone. The callback keeps the
        // original arguments and $changed for that rerun.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda3(title, isActive, onDelete, $changed, (byte) 5));
        }
    }

    /**
     * Shows the label of the option matching the current selection; tapping the row, when enabled,
     * drives a remembered expanded flag that controls a popup listing the options.
     */
    public static final void ChainSelector(SwapSlippage options, Integer selectedBps, Function1 onSelect, Modifier modifier, boolean enabled, Composer $composer, int $changed, int $default) {
        Object slippage;
        // getClass throws NullPointerException when options or onSelect is null.
        options.getClass();
        onSelect.getClass();
        ComposerImpl $composer2 = (ComposerImpl)$composer;
        $composer2.startRestartGroup(1766820380);
        int $dirty = $changed | ($composer2.changedInstance(options) ? 4 : 2) | ($composer2.changed(selectedBps) ? 32 : 16) | ($composer2.changedInstance(onSelect) ? 0x100 : 0x80);
        // 0xc00 puts the static pattern (0b011) into the modifier's slot at bits 10 to 12, so that
        // argument never counts as changed.
        int $dirtyStatic = $dirty | 0xc00;
        int enabledDefault = $default & 0x10;
        int $dirty1;
        if (enabledDefault != 0) {
            // When enabled is left to its default, its slot at bits 13 to 15 also gets the static
            // pattern: 0x6000 | 0xc00 = 0x6c00.
            $dirty1 = $dirty | 0x6c00;
        } else {
            $dirty1 = $dirtyStatic | ($composer2.changed(enabled) ? 16384 : 8192);
        }
        Modifier usedModifier;
        // The mask tests the low bit of all five slots plus bit 0. For example, unchanged
        // arguments with enabled defaulted give 0x6c92 & 0x2493 = 0x2492, so the body is skipped.
        if (!$composer2.shouldExecute(($dirty1 & 0x2493) != 9362, $dirty1 & 1)) {
            $composer2.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The default for enabled is applied only when the body actually runs, never on the
            // skip path.
            if (enabledDefault != 0) {
                enabled = true;
            }

            Object expandedState = $composer2.rememberedValue();
            Object unsetSentinel = Composer.Companion.getEmpty();
            // The Empty sentinel means nothing is remembered yet, so the expanded state is created
            // once, starting false, and survives later recompositions.
            if (expandedState == unsetSentinel) {
                expandedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(expandedState);
            }

            MutableState expanded = (MutableState) expandedState;
            // A null selectedBps falls back to the default; for example, with defaultBps 50 the
            // code looks for the option whose bps is 50.
            int selected = selectedBps != null ? selectedBps : options.defaultBps;
            // The loop stops at the first option whose bps equals selected; if none matches,
            // slippage is left null.
            Iterator iterator = options.options.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    slippage = null;
                    break;
                } else {
                    slippage = iterator.next();
                    if (((SwapOption)slippage).bps == selected) {
                        break;
                    }
                }
            }

            String label;
            if (slippage != null) {
                label = ((SwapOption)slippage).label;
            } else {
                label = null;
            }

            // The label becomes empty both when no option matches and when the matching option's
            // label is null.
            if (label == null) {
                label = "";
            }

            MeasurePolicy rootModifier = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            $composer2.startReusableNode();
            boolean inserting = $composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }

            // The node setters are fetched once here and reused for the inner row node below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set($composer2, rootModifier, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer2, persistentMap, setLocalMap);
            Integer boxedKey = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer2, boxedKey, setKey);
            NodeUpdater.reconcile($composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer2, modifier2, setModifier);
            // Remembering the handler means clickable receives the same instance on every
            // recomposition instead of a new object each time.
            Object toggle = $composer2.rememberedValue();
            if (toggle == unsetSentinel) {
                toggle = new DismissHandler(expanded, (byte) 27);
                $composer2.updateRememberedValue(toggle);
            }

            // With enabled false the row does not respond to clicks, so this row cannot change the
            // expanded state.
            Modifier clickableModifier = ClickableModifiers.clickable(modifierCompanion, enabled, null, null, (Function0) toggle, 14);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
            int rowKey = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer2, clickableModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }

            NodeUpdater.set($composer2, rowPolicy, setMeasurePolicy);
            NodeUpdater.set($composer2, rowMap, setLocalMap);
            NodeUpdater.set($composer2, Integer.valueOf(rowKey), setKey);
            NodeUpdater.set($composer2, modifier3, setModifier);
            IconWidgets.defaultText(label, null, 0L, 0, null, $composer2, 0, 30);
            // The two branches use different group keys, so their slot contents never mix. The
            // disabled branch opens an empty group to keep the structure balanced.
            if (enabled) {
                $composer2.startReplaceGroup(-245402434);
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4.0f), $composer2, 0);
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231308, $composer2, 0), null, 0.0f, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).buttonColors.secondary(), null, $composer2, 8, 54);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-245169872);
                $composer2.endReplaceGroup();
            }

            // Closes the inner row node; the endNode after vx.a closes the outer box node opened
            // earlier.
            $composer2.endNode();
            long containerColor = ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).backgroundColors.popup();
            RoundedCornerShape large = ((hji)$composer2.consume(iji.a)).d;
            // Reading the state inside composition subscribes this scope, so a change to expanded
            // reruns the function.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismiss = $composer2.rememberedValue();
            if (dismiss == unsetSentinel) {
                dismiss = new DismissHandler(expanded, (byte) 28);
                $composer2.updateRememberedValue(dismiss);
            }

            // vx.a receives the expanded flag, the remembered dismiss handler, the shape, the
            // popup color and a remembered composable lambda built from options, selected,
            // onSelect and expanded. The lambda is remembered under a fixed key so recompositions
            // update it rather than replace it.
            vx.a(isExpanded, (Function0) dismiss, null, 0L, null, null, large, containerColor, 0.0f, ComposableLambdaKt.rememberComposableLambda(1903119761, true, new SlippageContent(options, selected, onSelect, expanded), $composer2, 54), $composer2, 48, 1852);
            $composer2.endNode();
            usedModifier = modifierCompanion;
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The original $changed and $default are stored, so a rerun reapplies the same
            // defaults.
            scope.updateScope(new SelectorRestartCallback(options, selectedBps, onSelect, usedModifier, enabled, $changed, $default));
        }
    }

    /**
     * Returns the digest only when it passes the check below; otherwise Checks.fail is called.
     */
    public static final byte[] hashBlake2b(byte[] $this$hashBlake2b, int outputSize) {
        HolderCompanion companion = Holder.Companion;
        byte[] digest = Hash.blake2bPersonal($this$hashBlake2b, new byte[16], outputSize);
        // a digest of the wrong length or all zeros is treated as a failure
        if (digest.length == outputSize) {
            for (byte b : digest) {
                if (b != 0) {
                    return digest;
                }
            }
        }

        // The message states the size in bits; for example, an outputSize of 32 gives 256.
        Checks.fail(StringConcat.surround(outputSize * 8, "blake2b-", " failed in wallet-core"));
        // Reached only if Checks.fail returns normally, in which case the caller receives null.
        return null;
    }

    /**
     * Two nulls compare equal, and a null value against a non-null other gives false. Otherwise
     * value's own equals decides the result.
     */
    public static boolean areEqual(Object value, Object other) {
        return value == other || value != null && value.equals(other);
    }

    /**
     * Any result other than PERMISSION_GRANTED, including a denial, gives false.
     */
    public static final boolean hasPermission(LedgerConnectionFragment $this, String permission) {
        // requireContext throws when the fragment is not attached.
        return ot.e($this.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The two messages are stored as serialized bytes under fixed keys, so a receiver has to parse
     * each one back with the matching message type.
     */
    public static Bundle createRequestBundle(RequestMetadata requestMetadata, FieldSetMessage fieldSetMessage) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("REQUEST_METADATA", requestMetadata.toByteArray());
        bundle.putByteArray("REQUEST_PARAMS", fieldSetMessage.toByteArray());
        return bundle;
    }

    /**
     * ensureMutable comes before every direct write to the builder's message, so each setter works
     * on a message the builder can modify.
     */
    public static RequestMetadata buildAppInfo(Context context) {
        AbstractBuilder defaultInstance = RequestMetadata.newBuilder();
        defaultInstance.ensureMutable();
        RequestMetadata.setDefaults((RequestMetadata)defaultInstance.message);
        defaultInstance.ensureMutable();
        RequestMetadata.setEnabled((RequestMetadata)defaultInstance.message);
        String packageName = context.getPackageName();
        defaultInstance.ensureMutable();
        RequestMetadata.setPackageName((RequestMetadata)defaultInstance.message, packageName);
        defaultInstance.ensureMutable();
        RequestMetadata.setPlatform((RequestMetadata)defaultInstance.message);
        String version = null;
        // Only the version lookup is guarded; the package name and platform fields are already set
        // when it runs.
        try {
            PackageManager pm = context.getPackageManager();
            String ownPackage = context.getPackageName();
            // The integer versionCode is stored as text; for example, a versionCode of 42 becomes
            // "42".
            version = String.valueOf(pm.getPackageInfo(ownPackage, 0).versionCode);
        }
        catch (PackageManager.NameNotFoundException e) {
            int code = StatusCodes.packageNotFound;
        }

        // When the package lookup fails, version stays null and the version field is simply left
        // unset.
        if (version != null) {
            defaultInstance.ensureMutable();
            RequestMetadata.setVersionCode((RequestMetadata)defaultInstance.message, version);
        }

        return (RequestMetadata)defaultInstance.build();
    }
}

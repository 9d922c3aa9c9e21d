/*
 * A Compose function that emits one layout node for each entry in the list. Each node's content
 * lambda is given the slice of the annotated text between that entry's start and end. Changed-flag
 * bits let a recomposition skip the whole loop when neither argument changed. At the end it
 * registers a restart lambda with the same arguments. DEFAULT_PAIR holds two empty lists.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

public abstract class RunsRenderer {
    public static final Pair DEFAULT_PAIR;

    public static final void renderRuns(AnnotatedString annotatedString, List list, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1794596951);
        // Bits 1 and 2 of changed say whether the caller already knows if annotatedString changed.
        // Only when both are clear is it compared here, setting 4 if it changed or 2 if it is the
        // same.
        int masked = changed & 6;
        if (masked == 0) {
            dirty = changed | (composerImpl.changed(annotatedString) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The same scheme for list in bits 5 and 6: 32 if changed, 16 if the same.
            // changedInstance compares by identity, so a new list with equal contents still counts
            // as changed.
            dirty |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        // 19 masks both "same" bits and bit 1. Example: dirty 2 | 16 = 18 gives false, so the body
        // is skipped unless dirty & 1 forces it.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                // Each entry is cast to ChartData: a is the content lambda, and b and c are the
                // start and end of its text range.
                ChartData range = (ChartData) list.get(index);
                Function3 content = (Function3) range.a;
                int start = range.b;
                int end = range.c;
                // On first composition the slot holds the unset sentinel and cw.d is stored. Later
                // passes read the stored value back and use it as the node's measure policy.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == SentinelHolder.unsetSentinel) {
                    remembered = cw.d;
                    composerImpl.updateRememberedValue(remembered);
                }
                ColorValue colorValue = (ColorValue) remembered;
                int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                SettingsDefaults2.DEFAULT_SETTING.getClass();
                // A reusable node is created while inserting and otherwise reused in place. The
                // steps between startReusableNode and endNode must stay in this order for the node
                // tree to match.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // Applies the measure policy, composition locals, key hash and modifier to the
                // current node.
                BinaryUtils.setValueIfChanged(composerImpl, colorValue, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                BinaryUtils.setValueIfChanged(composerImpl, Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                BinaryUtils.setUnitValue(composerImpl);
                BinaryUtils.setValueIfChanged(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                // The content gets the d field of the sub-slice start to end and 0 as its changed
                // flags.
                content.invoke(annotatedString.subSequence(start, end).d, composerImpl, 0);
                composerImpl.endNode();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition calls the lambda built here, which carries the original changed value
            // rather than dirty.
            scope.updateScope(new SwitchFunction2Wrapper(annotatedString, list, changed, (byte) 0));
        }
    }

    static {
        EmptyList emptyList2 = EmptyList.INSTANCE;
        DEFAULT_PAIR = new Pair(emptyList2, emptyList2);
    }
}

/*
 * A composable body for a box scope that lays out items as one full-width row split in two at
 * splitIndex. The row node is emitted directly: it is created or reused and given a
 * start-arranged, top-aligned row policy, the composition locals, the key hash and the modifier.
 * Both halves are then placed inside it by ErrorMapper4.layoutWeighted, each with weight 1, and
 * the second half's numbering continues from the first.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxScope;

public final class WeightedSplitContent implements Function3 {
    public final List items;
    /**
     * Must lie between 0 and items.size(), or subList throws IndexOutOfBoundsException.
     */
    public final int splitIndex;

    public WeightedSplitContent(List list, int i) {
        this.items = list;
        this.splitIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Bit 16 set with bit 1 clear means the caller reports no change: for intValue = 16, z is
        // false and the body may be skipped, while for 17 or 0, z is true.
        boolean z = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, intValue & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            float f = 1.0f;
            Modifier modifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            // The composite key hash identifies this position in the composition and is stored on
            // the node below.
            int helperHashLong = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap measureContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();

            // Create the row node on first composition, reuse it afterwards
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, measureContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, helperHashLong, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, composed, ComposeUiNode.Companion.getSetModifier());

            // Items before the split index, numbered from 1
            List list1 = this.items.subList(0, this.splitIndex);
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true for both halves makes them share the row width equally.
            ErrorMapper4.layoutWeighted(list1, 1, new LayoutWeightElement((1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), true), composerImpl, 48);

            // Items from the split index on, numbered after the first part
            List list2 = this.items.subList(this.splitIndex, this.items.size());
            // Numbering continues after the first half: with 5 items and splitIndex 2, the second
            // half holds items 2 to 4, starting at 3.
            int i = this.splitIndex + 1;
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            ErrorMapper4.layoutWeighted(list2, i, new LayoutWeightElement((1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f), true), composerImpl, 0);
            // Closes the row node opened above; everything emitted since startReusableNode,
            // including both halves, becomes a child of this row.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

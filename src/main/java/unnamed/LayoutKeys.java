/*
 * Besides fixed alignments and node setters read once at class load, three static methods forward
 * to Compose's Box, Column and Row measure-policy builders. A layout first gets its MeasurePolicy
 * from one of them, then sets it on the node through a measure-policy setter via Updater.set. The
 * setter fields come in pairs of equal values under different names.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** The program's outlined reads of Compose layout constants: alignments and the node setters its layouts pass to Updater.set. */
public final class LayoutKeys {
    /**
     * Never instantiated; all access is through static members.
     */
    private LayoutKeys() {
    }

    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /**
     * keyHashSetter and setKeyHash are the same value, and so are the other setter pairs below.
     */
    public static final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * startAlignment and startHorizontally are both the horizontal start alignment.
     */
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startHorizontally = Alignment.Companion.getStart();

    /** Box's, Column's and Row's measure policies, for Kotlin callers that hold the composer (internal / @Composable there). */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Needs no composer, unlike the column and row methods, so it can be called outside
        // composition; propagateMinConstraints decides whether the Box's minimum size is passed on
        // to its content.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Must be called during composition with the caller's own composer and changed bits, because
     * the Compose function it forwards to takes them as composable parameters.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Takes the same composer and changed bits as columnMeasurePolicy, but with a horizontal
     * arrangement and a vertical alignment.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

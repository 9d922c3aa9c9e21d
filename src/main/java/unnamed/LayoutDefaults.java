/*
 * Holds fixed Compose layout values, each read once at class load from the Alignment and
 * ComposeUiNode companions. Several names carry the same value, for example five separate fields
 * for the composition-locals setter. Callers pass the alignments to Box, Column and Row, and pass
 * the setters to Updater.set.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** The program's outlined reads of Compose layout constants: alignments and the node setters its layouts pass to Updater.set. */
public final class LayoutDefaults {
    /**
     * Never instantiated; only the static fields are used.
     */
    private LayoutDefaults() {
    }

    /**
     * CENTER is a two-axis Alignment, whereas CENTER_HORIZONTALLY and CENTER_VERTICALLY align on
     * one axis each.
     */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    /**
     * TOP is the only vertical alignment here other than centering.
     */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
    /**
     * setCompositionLocals, setLocalMap, setLocals, SET_LOCALS and SET_LOCAL_MAP all read the same
     * setter.
     */
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * setPolicy, setMeasurePolicy and SET_MEASURE_POLICY are the same measure-policy setter.
     */
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Alignment topStartAlignment = Alignment.Companion.getTopStart();
}

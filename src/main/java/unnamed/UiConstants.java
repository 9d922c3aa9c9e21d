/*
 * Holds Compose alignments and ComposeUiNode setter functions as static final fields, each read
 * once from a companion getter when the class is first initialized. Many fields under different
 * names read the same getter: CENTER_VERTICALLY, CenterVertically and centerVertically share one
 * getter, and several setter fields all read getSetResolvedCompositionLocals. Callers use these
 * fields instead of calling the companion getters themselves.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** The program's outlined reads of Compose layout constants: alignments and the node setters its layouts pass to Updater.set. */
public final class UiConstants {
    /**
     * Private and not called inside the class, so no instance is made and only the static fields
     * are used.
     */
    private UiConstants() {
    }

    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    /**
     * The setters are raw Function2, so the node and value types are not checked at compile time;
     * each must be paired with a matching value, such as SET_MODIFIER with a Modifier.
     */
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * SET_LOCAL_MAP reads the resolved-composition-locals setter, the same getter that
     * SET_RESOLVED_LOCALS reads.
     */
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_RESOLVED_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * TOP_START, TopStart, topStart and defaultAlignment all read getTopStart, which is the
     * top-left corner in a left-to-right layout.
     */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Function2 applyKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 applyLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 applyModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 applyPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    /**
     * boxContentAlign reads the same centre alignment as center; it is not a separate box value.
     */
    public static final Alignment boxContentAlign = Alignment.Companion.getCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnCenter = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal columnStart = Alignment.Companion.getStart();
    public static final Alignment defaultAlignment = Alignment.Companion.getTopStart();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * start, startAlignment, columnStart and START all read getStart: the left edge in a
     * left-to-right layout and the right edge in a right-to-left one.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
}

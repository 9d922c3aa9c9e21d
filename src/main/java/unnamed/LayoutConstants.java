/*
 * Every field is read once, when the class is first loaded, from Compose's Alignment and
 * ComposeUiNode companions, and never changes after that. Several names hold the same value, so
 * callers may use any of them. Alignments are passed to layouts, while each Function2 is handed
 * with a new value to Updater.set, which calls it on the node only when that value differs from
 * the one it remembered.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** The program's outlined reads of Compose layout constants: alignments and the node setters its layouts pass to Updater.set. */
public final class LayoutConstants {
    /**
     * The private constructor means the class is never instantiated and is used only through its
     * static fields.
     */
    private LayoutConstants() {
    }

    public static final Alignment ALIGN_BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment ALIGN_CENTER = Alignment.Companion.getCenter();
    public static final Alignment ALIGN_TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /**
     * Each setter takes the node and the value; the key-hash setter gets the composite key hash of
     * the current group.
     */
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    /**
     * alignCenter, center and ALIGN_CENTER all come from getCenter, so they are equal; the same
     * holds for every other repeated getter below.
     */
    public static final Alignment alignCenter = Alignment.Companion.getCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVerticalAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /**
     * setKeyHash equals SET_COMPOSITE_KEY_HASH, and setLocalMap and setLocals both equal
     * SET_COMPOSITION_LOCALS.
     */
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * start is a horizontal alignment for Column children, while topStart is a two-axis Alignment
     * for Box content.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topStartAlignment = Alignment.Companion.getTopStart();
}

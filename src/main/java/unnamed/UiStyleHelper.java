package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The program's outlined reads of Compose constants: layout alignments (named by where the program's
 * rows, columns and boxes use them; HORIZONTAL_* and VERTICAL_* as the companion of ComposeKeys
 * defines them: HORIZONTAL_x is a vertical bias alignment, VERTICAL_x a horizontal one)
 * and the node setters that its layouts pass to Updater.set.
 */
public final class UiStyleHelper {
    private UiStyleHelper() {
    }

    /**
     * Stands for ComposeUiNode's companion, which the layouts only null-check (through
     * SettingsDefaults2.DEFAULT_SETTING) before they emit a node.
     */
    public static final UiStyleHelper DEFAULT = new UiStyleHelper();

    // Vertical alignments (the second argument of a row's measure policy).
    public static final Alignment.Vertical HORIZONTAL_CENTER = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical HORIZONTAL_START = Alignment.Companion.getTop();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical HORIZONTAL_END = Alignment.Companion.getBottom();

    // Horizontal alignments (the second argument of a column's measure policy).
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal VERTICAL_TOP = Alignment.Companion.getStart();
    public static final Alignment.Horizontal VERTICAL_CENTER = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal VERTICAL_BOTTOM = Alignment.Companion.getEnd();

    // Box alignments.
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment DEFAULT_BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment defaultAlignment = Alignment.Companion.getTopStart();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();

    // Node setters.
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITION_CONTEXT = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    // The setters by level: modifier, composition locals, measure policy, composite key hash.
    public static final Function2 LEVEL_0 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 LEVEL_1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 LEVEL_2 = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 LEVEL_3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
}

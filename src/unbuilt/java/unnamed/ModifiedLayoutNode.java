/*
 * A layout coordinator that wraps an inner coordinator, wrapped, and routes measuring, intrinsic
 * sizes and placement through a modifier node acting as an IntrinsicMeasurePolicy. measure records
 * the constraints, asks the modifier to measure against wrapped, then stores the result. Placing
 * places this coordinator, then runs the result's child placement with the wrapped coordinator's
 * alignment flag swapped in for the duration. An optional LayoutDelegate exists from construction
 * when the layout node has a lookahead, or after ensureDelegate, and supplies cached alignment
 * lines. Drawing delegates to wrapped and can add a debug outline.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.AlignmentLine;

public final class ModifiedLayoutNode extends ChartViewModel {
    /**
     * A shared paint for the layout-bounds outline, set up once in the static block: blue, stroke
     * width 1.
     */
    public static final TokenRefreshWorker DEBUG_PAINT;
    public LayoutDelegate delegate;
    public IntrinsicMeasurePolicy modifier;

    static {
        TokenRefreshWorker paint = ViewTreeViewModelHelper.newPaint();
        int i = Color2.defaultSpaceIndex;
        paint.setColor(Color2.blue);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        DEBUG_PAINT = paint;
    }

    public ModifiedLayoutNode(ByteArrayBuilder layoutNode, IntrinsicMeasurePolicy modifierNodeElement) {
        super(layoutNode);
        this.modifier = modifierNodeElement;
        // The delegate is created up front only when the layout node has a lookahead; otherwise it
        // stays null until ensureDelegate is called.
        this.delegate = layoutNode.lookahead != null ? new LayoutDelegate(this) : null;
        // A modifier whose node has the 512 type bit set is rejected through Checks.fail.
        if ((((Modifier.Node) modifierNodeElement).node.typeFlags & 512) != 0) {
            Checks.fail();
            throw null;
        }
    }

    public final void runPlacement() {
        // Nothing happens during shallow placement, not even onPlaced.
        if (!this.isShallowPlacing) {
            onPlaced();
            IntrinsicDensity parent = this.wrapped;
            parent.getClass();
            // The wrapped coordinator's flag is saved, set to this coordinator's value while
            // placeChildren runs, then restored, so the change lasts only for that call.
            boolean z = parent.placingForAlignment;
            parent.placingForAlignment = this.placingForAlignment;
            getMeasureResult().placeChildren();
            parent.placingForAlignment = z;
        }
    }

    public final void setModifier(IntrinsicMeasurePolicy modifierNodeElement) {
        // A different modifier with the 512 bit set goes to Checks.fail and is not stored; an
        // equal modifier, or one without that bit, replaces the current one.
        if (!modifierNodeElement.equals(this.modifier) && (((Modifier.Node) modifierNodeElement).node.typeFlags & 512) != 0) {
            Checks.fail();
        } else {
            this.modifier = modifierNodeElement;
        }
    }

    /**
     * Each intrinsic query passes the modifier this coordinator and wrapped, which must be
     * non-null, so the modifier derives this size from the inner one.
     */
    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = this.modifier;
        ChartViewModel chartViewModel = this.wrapped;
        chartViewModel.getClass();
        return intrinsicMeasurePolicy.minIntrinsicHeight(this, chartViewModel, i);
    }

    @Override
    public final void ensureDelegate() {
        // Creates the delegate at most once; a delegate made in the constructor is kept.
        if (this.delegate == null) {
            this.delegate = new LayoutDelegate(this);
        }
    }

    @Override
    public final InnerCoordinator getDelegate() {
        return this.delegate;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = this.modifier;
        ChartViewModel chartViewModel = this.wrapped;
        chartViewModel.getClass();
        return intrinsicMeasurePolicy.minIntrinsicWidth(this, chartViewModel, i);
    }

    @Override
    public final Modifier.Node getLayoutNode() {
        return ((Modifier.Node) this.modifier).node;
    }

    /**
     * Both place variants position this coordinator first, with a layer or with a layer block, and
     * then run the same placement step.
     */
    @Override
    public final void placeWithLayer(long j, float f, DrawTarget graphicsLayer) {
        placeSelf(j, f, null, graphicsLayer);
        runPlacement();
    }

    @Override
    public final void placeWithLayerBlock(long j, float f, Function1 function1) {
        placeSelf(j, f, function1, null);
        runPlacement();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = this.modifier;
        ChartViewModel chartViewModel = this.wrapped;
        chartViewModel.getClass();
        return intrinsicMeasurePolicy.maxIntrinsicHeight(this, chartViewModel, i);
    }

    @Override
    public final void drawWithBounds(Canvas2 canvas, DrawTarget graphicsLayer) {
        ChartViewModel chartViewModel = this.wrapped;
        chartViewModel.getClass();
        chartViewModel.draw(canvas, graphicsLayer);
        // The outline is drawn only when the owner shows layout bounds and this coordinator's size
        // differs from wrapped's, or wrapped is offset from position 0.
        if (((AndroidComposeView) LayoutNodeUtils.requireOwner(this.ownerNode)).getShowLayoutBounds()) {
            ChartViewModel chartViewModel2 = this.wrapped;
            if (chartViewModel2 != null) {
                if (!PackedOffset.areEqual(this.measuredSize, chartViewModel2.measuredSize) || !ChartValue.areEqual(chartViewModel2.position, 0L)) {
                    long j = this.measuredSize;
                    // The rectangle is inset by half a pixel: the third argument comes from the
                    // high 32 bits of measuredSize and the fourth from the low 32 bits, so 100 and
                    // 40 give (0.5, 0.5, 99.5, 39.5).
                    canvas.drawRect(0.5f, 0.5f, ((float) ((int) (j >> 32))) - 0.5f, ((float) ((int) (j & 4294967295L))) - 0.5f, DEBUG_PAINT);
                }
            }
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        // With a delegate, the line is looked up in its cache, and Integer.MIN_VALUE means it is
        // not there; without a delegate, it is calculated from this coordinator.
        InnerCoordinator innerCoordinator = this.delegate;
        if (innerCoordinator != null) {
            ObjectIntTable lines = innerCoordinator.cachedAlignmentLines;
            int index = lines.indexOf(alignmentLine);
            if (index >= 0) {
                return lines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return AlignmentLines.calculate(this, alignmentLine);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = this.modifier;
        ChartViewModel chartViewModel = this.wrapped;
        chartViewModel.getClass();
        return intrinsicMeasurePolicy.maxIntrinsicWidth(this, chartViewModel, i);
    }

    @Override
    public final Placeable measure(long j) {
        // Constraints are recorded first, and the modifier then measures wrapped with the same
        // constraints; this coordinator is returned as the Placeable.
        setMeasurementConstraints(j);
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = this.modifier;
        ChartViewModel chartViewModel = this.wrapped;
        chartViewModel.getClass();
        setMeasureResult(intrinsicMeasurePolicy.measure(this, chartViewModel, j));
        onMeasured();
        return this;
    }
}

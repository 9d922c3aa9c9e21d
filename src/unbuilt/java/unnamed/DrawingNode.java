/*
 * Modifier node that builds a draw callback lazily and reuses it until an event clears it. The
 * constructor links the shared drawState back to this node. On update, if drawn is false, it runs
 * a builder under read observation and requires that builder to leave a callback in drawState; it
 * then calls that callback's block with the scope. Layout, density, observed-read, reset and clear
 * events all drop the cached callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawingNode extends Modifier.Node implements CompositionLocalNode, DrawableNode, ResultCallback3 {
    public final ProxyFloatSource drawState;
    public Function1 drawBlock;
    /**
     * True while drawState.callback holds the block built by the last successful update.
     */
    public boolean drawn;

    public DrawingNode(ProxyFloatSource drawResult, Function1 onBuildDrawCache) {
        this.drawState = drawResult;
        this.drawBlock = onBuildDrawCache;
        drawResult.source = this;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onLayoutChanged() {
        reset();
    }

    @Override
    public final void onDensityChanged() {
        reset();
    }

    @Override
    public final void onObservedReadsChanged() {
        reset();
    }

    @Override
    public final void onReset() {
        reset();
    }

    @Override
    public final void onClear() {
        reset();
    }

    public final void reset() {
        this.drawn = false;
        this.drawState.callback = null;
        // The callback is cleared before invalidateDraw is called, so the next onUpdate cannot
        // reuse a stale block.
        BleCallback.invalidateDraw(this);
    }

    @Override
    public final long getSize() {
        return WireFormat.toSize(NodeUtils.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final Density getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final void onUpdate(DelegatingDrawScope scope) {
        if (!this.drawn) {
            this.drawState.callback = null;
            // The builder runs under SnapshotObserver.observeReads with this node as owner, and it
            // must store a callback in drawState.
            SnapshotObserver.observeReads(this, new DispatchLambda8(this, this.drawState, (byte) 6));
            // A builder that sets no callback makes this throw. drawn stays false, so the next
            // update tries again.
            if (this.drawState.callback == null) {
                throw ComposeErrors.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        EncodingOutput result = this.drawState.callback;
        result.getClass();
        ((Function1) result.block).invoke(scope);
    }
}

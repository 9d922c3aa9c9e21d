/*
 * Modifier node that serves bring-into-view requests for a child: it converts the child's
 * requested rectangle into this node's coordinates and runs the reveal inside a coroutine scope.
 * The attached flag turns true on first placement and is never cleared here, so local bounds stay
 * null until then.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.ui.Modifier;

public final class ScopedMeasureNode extends Modifier.Node implements ChildRevealer, TimedListener {
    public ScrollController sourceNode;
    public boolean attached;

    public static final Rect localBoundsOf(ScopedMeasureNode node, LayoutCoords childCoordinates, BoundsProvider boundsProvider) {
        // Bounds are produced only when this node is attached and placed, the child's tail node is
        // attached and the provider returns a rect; otherwise null.
        if (node.isAttached && node.attached) {
            LayoutCoords coordinates = NodeCoordinates.of(node);
            if (!childCoordinates.tailNode().isAttached) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                Rect bounds = (Rect) boundsProvider.invoke();
                if (bounds != null) {
                    // The origin of the child's bounds within this node is the offset, so for a
                    // child at (10, 40) a rect at (0, 0) becomes (10, 40).
                    return bounds.offsetBy(coordinates.boundsOf(childCoordinates, false).origin());
                }
            }
        }
        return null;
    }

    @Override
    public final Object bringIntoView(LayoutCoords childCoordinates, BoundsProvider boundsProvider, SuspendContinuation continuation) {
        BoundsLambda localBounds = new BoundsLambda(this, childCoordinates, boundsProvider, (byte) 9);
        Object result = CoroutineScopeKt.coroutineScope(new RevealBlock(this, childCoordinates, boundsProvider, localBounds, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onPlaced(PlacedCoordinates coordinates) {
        attached = true;
    }
}

/*
 * Adapts an InnerCoordinator to the LayoutCoordinates interface. Most calls go to the
 * coordinator's nodeCoordinator and shift the offsets by getWindowOffset. calculatePositionIn
 * works through the lookahead delegates instead. Between two wrappers it uses the common
 * ancestor's delegate or each side's root; for any other ancestor it goes through this wrapper's
 * root node. Positions travel as packed longs: integer pairs as two 32-bit ints, float offsets as
 * two float bit patterns.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class CoordinatesWrapper implements LayoutCoordinates {
   /**
    * The single backing coordinator; its nodeCoordinator, width, height and position feed every
    * method here.
    */
   public final InnerCoordinator coordinator;

   public CoordinatesWrapper(InnerCoordinator coordinatorWrapper) {
      this.coordinator = coordinatorWrapper;
   }

   @Override
   public final long localToRoot(long relativeToLocal) {
      // The point is converted through the node coordinator first, and the window offset is then
      // subtracted from the result.
      return OffsetUtils.minus(this.coordinator.nodeCoordinator.localToRoot(relativeToLocal), this.getWindowOffset());
   }

   @Override
   public final LayoutCoordinates getParentLayoutCoordinates() {
      // This only reports an error; the lookup below still runs when the node is detached.
      if (!this.isAttached()) {
         DebugLog.reportError("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // Climbs to the layout node's outer coordinator and takes the node that wraps it. Null comes
      // back when there is no wrapping node or that node has no lookahead delegate.
      ChartViewModel parent = ((ChartViewModel) this.coordinator.nodeCoordinator.layoutNode.nodes.outerCoordinator).wrappedBy;
      if (parent != null) {
         InnerCoordinator parentCoordinator = parent.getLookaheadDelegate();
         if (parentCoordinator != null) {
            return parentCoordinator.coordinates;
         }
      }

      return null;
   }

   @Override
   public final long positionIn(LayoutCoordinates ancestor, long relativeToLocal) {
      return this.calculatePositionIn(ancestor, relativeToLocal);
   }

   @Override
   public final long rootToLocal(long relativeToRoot) {
      long positionInBounds = this.coordinator.nodeCoordinator.rootToLocal(relativeToRoot);
      return OffsetUtils.minus(positionInBounds, this.getWindowOffset());
   }

   @Override
   public final long calculatePositionIn(LayoutCoordinates ancestor, long relativeToLocal) {
      // An ancestor that is not a wrapper is reached in steps: measure up to this lookahead root,
      // add the root's position, then subtract where the root's wrapping node (or the root node
      // itself) sits in the ancestor.
      if (!(ancestor instanceof CoordinatesWrapper)) {
         InnerCoordinator root = LookaheadUtils.rootDelegate(this.coordinator);
         CoordinatesWrapper rootCoordinates = root.coordinates;
         ChartViewModel rootNode = root.nodeCoordinator;
         long rootToOffset = this.calculatePositionIn(rootCoordinates, relativeToLocal);
         // root.position holds x in the high 32 bits and y in the low 32 bits as ints, so (3, 4)
         // becomes the float offset (3.0, 4.0).
         long bounds = root.position;
         // re-encode the packed int pair as a packed float pair
         long boundsAsOffset = ((long) Float.floatToRawIntBits((float) ((int) (bounds >> 32)))) << 32 | ((long) Float.floatToRawIntBits((float) ((int) (bounds & 4294967295L)))) & 4294967295L;
         rootToOffset = OffsetUtils.plus(rootToOffset, boundsAsOffset);
         // This only logs; the calculation still finishes when the root's tail node is detached.
         if (!rootNode.getTailNode().attached) {
            DebugLog.reportError("LayoutCoordinate operations are only valid when isAttached is true");
         }
         rootNode.prepareForUse();
         ChartViewModel wrappedBy = rootNode.wrappedBy;
         return OffsetUtils.minus(rootToOffset, (wrappedBy != null ? wrappedBy : rootNode).calculatePositionIn(ancestor, 0L));
      } else {
         CoordinatesWrapper ancestorInnerCoordinator = (CoordinatesWrapper) ancestor;
         InnerCoordinator ancestor2 = ancestorInnerCoordinator.coordinator;
         ChartViewModel ancestorNode = ancestor2.nodeCoordinator;
         ancestorNode.prepareForUse();
         ChartViewModel commonAncestor = this.coordinator.nodeCoordinator.findCommonAncestor(ancestorNode);
         // If the common layout node has a lookahead delegate, both positions are measured inside
         // it and combined as integer pairs.
         InnerCoordinator commonAncestorCoordinator = commonAncestor.getLookaheadDelegate();
         if (commonAncestorCoordinator != null) {
            long ancestorInCommon = ancestor2.offsetIn(commonAncestorCoordinator, false);
            long localInCommon = this.coordinator.offsetIn(commonAncestorCoordinator, false);
            // The result is ancestorInCommon plus the rounded input minus localInCommon. Example:
            // ancestor (10, 5), this (4, 2), input (1, 1) gives (11, 6) minus (4, 2), which is (7,
            // 4).
            long commonDelta = ChartValue.plus(ancestorInCommon, LayoutHelpers.roundOffset(relativeToLocal));
            long diff = ChartValue.minus(commonDelta, localInCommon);
            // re-encode the packed int pair as a packed float pair
            return ((long) Float.floatToRawIntBits((float) ((int) (diff >> 32)))) << 32 | Float.floatToRawIntBits((float) ((int) (diff & 4294967295L))) & 4294967295L;
         } else {
            // With no shared delegate, each side is placed in its own lookahead root by adding
            // that root's position. The remaining difference is then passed to the roots' wrapping
            // nodes to cross between the two trees.
            InnerCoordinator ancestorRoot = LookaheadUtils.rootDelegate(ancestor2);
            long ancestorInRoot = ancestor2.offsetIn(ancestorRoot, false);
            ancestorInRoot = ChartValue.plus(ancestorInRoot, ancestorRoot.position);
            long ancestorInRootAndLocalOffset = ChartValue.plus(ancestorInRoot, LayoutHelpers.roundOffset(relativeToLocal));
            InnerCoordinator localRoot = LookaheadUtils.rootDelegate(this.coordinator);
            long localInRoot = this.coordinator.offsetIn(localRoot, false);
            localInRoot = ChartValue.plus(localInRoot, localRoot.position);
            long localInAncestorRootOffset = ChartValue.minus(ancestorInRootAndLocalOffset, localInRoot);
            localInAncestorRootOffset = ((long) Float.floatToRawIntBits((float) ((int) (localInAncestorRootOffset >> 32)))) << 32 | ((long) Float.floatToRawIntBits((float) ((int) (localInAncestorRootOffset & 4294967295L)))) & 4294967295L;
            ChartViewModel localRootNode = localRoot.nodeCoordinator.wrappedBy;
            ChartViewModel ancestorRootNode = ancestorRoot.nodeCoordinator.wrappedBy;
            // Both roots must have a wrapping node here, because wrappedBy is dereferenced
            // directly.
            return localRootNode.calculatePositionIn(ancestorRootNode, localInAncestorRootOffset);
         }
      }
   }

   @Override
   public final BoundsRect localBoundingBoxOf(LayoutCoordinates ancestor, boolean clipBounds) {
      return this.coordinator.nodeCoordinator.localBoundingBoxOf(ancestor, clipBounds);
   }

   @Override
   public final long localToWindow(long relativeToLocal) {
      // The window conversions subtract the window offset from the input before delegating.
      // localToRoot and rootToLocal instead subtract it from the delegated result.
      return this.coordinator.nodeCoordinator.localToWindow(OffsetUtils.minus(relativeToLocal, this.getWindowOffset()));
   }

   /**
    * Adds this wrapper's position in its lookahead root to the node coordinator's position in the
    * root's node coordinator. It is recomputed on every call, so each conversion that uses it
    * walks the tree again.
    */
   public final long getWindowOffset() {
      InnerCoordinator root = LookaheadUtils.rootDelegate(this.coordinator);
      long rootToOffset = this.calculatePositionIn(root.coordinates, 0L);
      long windowToRoot = this.coordinator.nodeCoordinator.calculatePositionIn(root.nodeCoordinator, 0L);
      return OffsetUtils.plus(rootToOffset, windowToRoot);
   }

   @Override
   public final long localToScreen(long relativeToLocal) {
      return this.coordinator.nodeCoordinator.localToScreen(OffsetUtils.minus(relativeToLocal, this.getWindowOffset()));
   }

   @Override
   public final boolean isAttached() {
      // Attachment follows the tail node of the backing node coordinator.
      return this.coordinator.nodeCoordinator.getTailNode().attached;
   }

   @Override
   public final void transformToRoot(float[] matrix) {
      // The matrix transforms go straight to the node coordinator with no window-offset shift.
      this.coordinator.nodeCoordinator.transformToRoot(matrix);
   }

   @Override
   public final void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix) {
      this.coordinator.nodeCoordinator.transformFrom(sourceCoordinates, matrix);
   }

   @Override
   public final long getSize() {
      MeasuredSize size = this.coordinator;
      // Width goes in the high 32 bits and height in the low 32 bits. Height is masked so a
      // negative value cannot overwrite the width bits; width 100 and height 50 give (100L << 32)
      // | 50.
      return ((long) size.width) << 32 | ((long) size.height & 4294967295L);
   }

   @Override
   public final long windowToLocal(long relativeToWindow) {
      return this.coordinator.nodeCoordinator.windowToLocal(OffsetUtils.minus(relativeToWindow, this.getWindowOffset()));
   }
}

/*
 * Layout coordinator that measures, places and hit-tests a layout node through that node's own
 * measure policy and children. The four intrinsic-size methods and measure all hand the policy the
 * node's child measurables; placement reports back to the node's pass delegate, and hit testing
 * walks the z-sorted children. The nodeMeasure field holds an optional lookahead delegate, created
 * in the constructor when the node has a lookahead root or later by ensureLookaheadDelegate, and
 * alignment queries go through it when it is present.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

public final class MeasureDelegateNode extends ChartViewModel {
   public static final TokenRefreshWorker defaultPaint;
   public final TailNode measurePassDelegate;
   public MeasureNode nodeMeasure;

   static {
      TokenRefreshWorker paint = ViewTreeViewModelHelper.createPaint();
      int stability = Color2.stability;
      paint.setColor(Color2.paintColor);
      paint.setStrokeWidth(1.0F);
      paint.setStyle(1);
      defaultPaint = paint;
   }

   public MeasureDelegateNode(ComposeConstants node) {
      super(node);
      // The tail node points back to this coordinator through its coordinator field, and getTail
      // returns it.
      TailNode tail = new TailNode();
      tail.flags = 0;
      this.measurePassDelegate = tail;
      this.measurePassDelegate.coordinator = this;
      MeasureNode lookahead;
      if (node.lookaheadRoot != null) {
         lookahead = new MeasureNode(this);
      } else {
         lookahead = null;
      }

      this.nodeMeasure = lookahead;
   }

   @Override
   public final int maxIntrinsicHeight(int size) {
      // Takes the measure scope's policy and target node and passes the target's outer coordinator
      // and child measurables; the other three intrinsic methods follow the same path.
      SemanticsOwner scope = this.layoutNode.measureScope();
      LayoutPolicy policy = scope.policy();
      ComposeConstants target = (ComposeConstants)scope.target;
      return policy.maxIntrinsicHeight((ChartViewModel)target.nodes.outerCoordinator, target.childMeasurables(), size);
   }

   @Override
   public final void ensureLookaheadDelegate() {
      if (this.nodeMeasure == null) {
         this.nodeMeasure = new MeasureNode(this);
      }

   }

   @Override
   public final LookaheadDelegate getLookaheadDelegate() {
      return this.nodeMeasure;
   }

   @Override
   public final int maxIntrinsicWidth(int size) {
      SemanticsOwner scope = this.layoutNode.measureScope();
      LayoutPolicy policy = scope.policy();
      ComposeConstants target = (ComposeConstants)scope.target;
      return policy.maxIntrinsicWidth((ChartViewModel)target.nodes.outerCoordinator, target.childMeasurables(), size);
   }

   @Override
   public final Modifier.Node getTail() {
      return this.measurePassDelegate;
   }

   @Override
   public final void placeAt(long position, float zIndex, Function1 layerBlock) {
      placeSelf(position, zIndex, layerBlock, null);
      // During shallow placement the pass delegate is not told about the placement.
      if (this.isShallowPlacing) {
         return;
      }
      this.layoutNode.layoutDelegate.passDelegate.onPlaced();
   }

   @Override
   public final void hitTestChild(PushHandler handler, long position, HitTestResult result, int pointerType, boolean inLayer) {
      ComposeConstants node = this.layoutNode;
      // Nothing is hit unless the handler allows testing this node.
      boolean shouldHit = handler.shouldHitTest(node);
      int hit = 0;
      if (shouldHit) {
         if (!isPointerInBounds(position)) {
            // outside the bounds, a touch still hits when its distance to the minimum touch target is finite
            if (pointerType == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(position, minimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
               // The float test masks off the sign bit and compares against the bit pattern of
               // positive infinity, rejecting both infinity and NaN; a hit found this way is
               // treated as outside the layer.
               inLayer = false;
               hit = 1;
            }
         } else {
            hit = 1;
         }
      }

      if (hit != 0) {
         // The result's depth is saved and restored after the loop, so child tests leave it where
         // it was.
         int depth = result.depth;
         ObjectList2 children = node.zSortedChildren();
         Object[] content = children.content;
         // Children are visited from the end of the z-sorted list backward, skipping unplaced
         // ones. The loop stops after a child whose last recorded hit passes the distance and
         // layer checks, unless the handler intercepts out-of-bounds hits for that child.
         for (int index = children.size - 1; index >= 0; index--) {
            ComposeConstants child = (ComposeConstants)content[index];
            if (child.isPlaced()) {
               handler.childHitTest(child, position, result, pointerType, inLayer);
               long distance = result.lastDistance();
               if (WalletUtils.distance(distance) < 0.0F && WalletUtils.isInLayer(distance) && !WalletUtils.isInExpandedBounds(distance) && !handler.interceptsOutOfBounds(result, child)) {
                  break;
               }
            }
         }

         result.depth = depth;
         return;
      }

   }

   @Override
   public final int minIntrinsicHeight(int size) {
      SemanticsOwner scope = this.layoutNode.measureScope();
      LayoutPolicy policy = scope.policy();
      ComposeConstants target = (ComposeConstants)scope.target;
      return policy.minIntrinsicHeight((ChartViewModel)target.nodes.outerCoordinator, target.childMeasurables(), size);
   }

   @Override
   public final int alignmentLinePosition(AlignmentKey line) {
      // With a lookahead delegate the query goes to it. Otherwise the pass delegate's alignment
      // lines are marked as used by the parent's measure or layout, except while an alignment
      // query is already running, and valid lines read while measuring also set layoutPending.
      MeasureNode nodeMeasure = this.nodeMeasure;
      if (nodeMeasure != null) {
         return nodeMeasure.alignmentLinePosition(line);
      } else {
         MeasurePassDelegate delegate = this.layoutNode.layoutDelegate.passDelegate;
         LayoutInvalidator lines = delegate.alignmentLines;
         if (!delegate.duringAlignmentLinesQuery) {
            if (delegate.owner.layoutState == LayoutState.Measuring) {
               lines.usedDuringParentMeasurement = true;
               if (lines.valid) {
                  delegate.layoutPending = true;
                  delegate.layoutPendingForAlignment = true;
               }
            } else {
               lines.usedDuringParentLayout = true;
            }
         }

         IntrinsicDensity inner = delegate.innerCoordinator();
         // Children are laid out with isPlacingForAlignment forced on, then the earlier value is
         // put back; a line missing from the cache yields Integer.MIN_VALUE.
         boolean wasPlacing = inner.isPlacingForAlignment;
         inner.isPlacingForAlignment = true;
         delegate.layoutChildren();
         inner.isPlacingForAlignment = wasPlacing;
         Integer value = (Integer)lines.valuesCache.get(line);
         return value != null ? value : Integer.MIN_VALUE;
      }
   }

   @Override
   public final int minIntrinsicWidth(int size) {
      SemanticsOwner scope = this.layoutNode.measureScope();
      LayoutPolicy policy = scope.policy();
      ComposeConstants target = (ComposeConstants)scope.target;
      return policy.minIntrinsicWidth((ChartViewModel)target.nodes.outerCoordinator, target.childMeasurables(), size);
   }

   @Override
   public final Placeable measure(long constraints) {
      setMeasurementConstraints(constraints);
      ComposeConstants node = this.layoutNode;
      ObjectList2 children = node.children();
      Object[] content = children.content;
      int size = children.size;

      // Each child's usageByParent is reset to NotUsed before the policy runs, so the pass starts
      // with no child marked as used.
      for(int index = 0; index < size; ++index) {
         ((ComposeConstants)content[index]).layoutDelegate.passDelegate.usageByParent = NotUsed.NotUsed;
      }

      // The policy's result is stored and onMeasured is called before this coordinator is returned
      // as the Placeable.
      setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), constraints));
      onMeasured();
      return this;
   }
}

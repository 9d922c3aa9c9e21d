/*
 * Draw scope that forwards drawing and unit conversion to one CanvasDrawScope while tracking which
 * draw modifier node is drawing. drawWithNode installs a node's density, layout direction, canvas,
 * size and target on the shared draw context, runs the node's onUpdate with this scope, then
 * restores everything. drawContent2 is called from inside that onUpdate. It finds the next draw
 * node below the current one and draws it through the owner's shared scope, or draws the next
 * coordinator's content when none remains, so nested draws chain down the modifier list.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.PathEffect;

public final class DelegatingDrawScope implements DrawScope {
   /**
    * Set only while drawWithNode runs; drawContent2 needs it to know where in the node chain
    * drawing continues.
    */
   public DrawModifierNode currentDrawNode;
   /**
    * Holds the draw context and parameters that every forwarding method reads or draws through.
    */
   public final CanvasDrawScope canvasDrawScope;

   public DelegatingDrawScope() {
      CanvasDrawScope scope = new CanvasDrawScope();
      this.canvasDrawScope = scope;
   }

   @Override
   public final float toDpFromSp(long sp) {
      return this.canvasDrawScope.toDpFromSp(sp);
   }

   @Override
   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long useCenter, float size, DrawStyle alpha, int colorFilter) {
      this.canvasDrawScope.drawArc(color, startAngle, sweepAngle, topLeft, useCenter, size, alpha, colorFilter);
   }

   @Override
   public final long toDpSize(long packedValue) {
      return this.canvasDrawScope.toDpSize(packedValue);
   }

   @Override
   public final float toPxFromSp(long sp) {
      return this.canvasDrawScope.toPxFromSp(sp);
   }

   @Override
   public final long toSizeFromDp(float dp) {
      return this.canvasDrawScope.toSizeFromDp(dp);
   }

   @Override
   public final float toDpFromInt(int px) {
      return this.canvasDrawScope.toDpFromInt(px);
   }

   @Override
   public final float toDpFromPx(float px) {
      // Computed here from the density: at density 2.5, 10 px gives 4 dp.
      return px / this.canvasDrawScope.getDensity();
   }

   @Override
   public final void drawImageRect(ShaderBrush image, long topLeft, long sp, float dp, DrawStyle size, int alpha) {
      this.canvasDrawScope.drawImageRect(image, topLeft, sp, dp, size, alpha);
   }

   @Override
   public final float getFontScale() {
      return this.canvasDrawScope.getFontScale();
   }

   @Override
   public final float getDensity() {
      return this.canvasDrawScope.getDensity();
   }

   public final void drawContent2() {
      CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
      // Read once, so the target passed on below is the one installed by the enclosing
      // drawWithNode.
      BiometricAuthenticator drawContext = canvasDrawScope.drawContext;
      ResultCallback4 canvas = canvasDrawScope.drawContext.getCanvas();
      DrawModifierNode drawNode = this.currentDrawNode;
      // Null means the call happened outside drawWithNode, for example from a captured scope
      // invoked after the draw pass.
      if (drawNode == null) {
         throw ComposeErrors.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
      }
      Modifier.Node delegatableNode = (Modifier.Node) drawNode;
      Modifier.Node next = delegatableNode.node.child;
      // Look for the next draw node (kind 4) below this one, stopping at a layout node (kind 2).
      search: {
         // The aggregate kind set lets the walk be skipped when nothing below has a draw kind.
         // Falling out of the loop, or reaching a layout kind first, clears next, so drawing goes
         // down the coordinator path below.
         if (next != null && (next.aggregateChildKindSet & 4) != 0) {
            for (; next != null; next = next.child) {
               int kindSet = next.kindSet;
               if ((kindSet & 2) != 0) {
                  break;
               }
               if ((kindSet & 4) != 0) {
                  break search;
               }
            }
         }
         next = null;
      }
      // A draw node was found in this coordinator. Draw it, or the draw nodes inside it when it
      // delegates, instead of the coordinator's own content.
      if (next != null) {
         MutableVector stack = null;
         while (next != null) {
            // A plain draw node is drawn at its coordinator's measured size through the owner's
            // shared scope, which enters drawWithNode again.
            if (next instanceof DrawModifierNode) {
               DrawModifierNode childDrawNode = (DrawModifierNode) next;
               DrawTarget target = (DrawTarget) drawContext.target;
               LayoutCoordinates2 coordinator = DelegatableNodeKt.requireCoordinator(childDrawNode, 4);
               long size = LayoutNodeCompositingParams.toSize(coordinator.measuredSize);
               LayoutNode layoutNode = coordinator.layoutNode;
               ((AndroidComposeView) LayoutNodeUtils.requireOwner(layoutNode)).getSharedDrawScope()
                     .drawWithNode(canvas, size, coordinator, childDrawNode, target);
            } else if ((next.kindSet & 4) != 0 && next instanceof CompositingNode) {
               // Delegating node: scan its delegates for draw kinds. A single draw delegate
               // becomes next directly. With two or more, every one of them is pushed on the
               // stack, including the first after it is moved out of next.
               Modifier.Node delegate = ((CompositingNode) next).childNode;
               int count = 0;
               for (; delegate != null; delegate = delegate.child) {
                  if ((delegate.kindSet & 4) != 0) {
                     if (++count == 1) {
                        next = delegate;
                     } else {
                        if (stack == null) {
                           stack = new MutableVector(new Modifier.Node[16]);
                        }
                        if (next != null) {
                           stack.add(next);
                           next = null;
                        }
                        stack.add(delegate);
                     }
                  }
               }
               if (count == 1) {
                  // Exactly one draw delegate: continue the loop with it without touching the
                  // stack.
                  continue;
               }
            }
            // After drawing a node, or after a delegating node with zero or several draw
            // delegates, take the next pending node from the stack; the loop ends when this yields
            // null.
            next = DelegatableNodeKt.pop(stack);
         }
         return;
      }
      // No draw node follows in this coordinator, so drawing passes to coordinator content.
      LayoutCoordinates2 coordinator = DelegatableNodeKt.requireCoordinator(drawNode, 4);
      // When this node is the coordinator's last node, that coordinator's draw chain is finished,
      // so drawing continues with the wrapped coordinator.
      if (coordinator.getTail() == delegatableNode.node) {
         coordinator = coordinator.wrapped;
      }
      coordinator.performDraw(canvas, (DrawTarget) drawContext.target);
   }

   public final void drawWithNode(ResultCallback4 canvas, long size, LayoutCoordinates2 coordinator, DrawModifierNode drawNode, DrawTarget target) {
      // The previous node is kept so that a nested call, started from drawContent2 inside
      // onUpdate, hands the current node back when it returns.
      DrawModifierNode previousDrawNode = this.currentDrawNode;
      this.currentDrawNode = drawNode;
      LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
      BiometricAuthenticator drawContext = this.canvasDrawScope.drawContext;
      // All five draw-context values are captured before being replaced, so the finally block can
      // restore the outer draw exactly.
      Density previousDensity = drawContext.getDensity();
      LayoutDirection previousLayoutDirection = drawContext.getLayoutDirection();
      ResultCallback4 previousCanvas = drawContext.getCanvas();
      long previousSize = drawContext.getPackedSize();
      DrawTarget previousTarget = (DrawTarget) drawContext.target;
      // The coordinator itself serves as the Density here.
      drawContext.setDensity(coordinator);
      drawContext.setLayoutDirection(layoutDirection);
      drawContext.setCanvas(canvas);
      drawContext.setSize(size);
      drawContext.target = target;
      // Paired with the restore in finally, which runs even when onUpdate throws.
      canvas.save();

      try {
         // drawNode runs with this scope while currentDrawNode points at it, so any drawContent2
         // call it makes resumes below it.
         drawNode.onUpdate(this);
      } finally {
         canvas.restore();
         drawContext.setDensity(previousDensity);
         drawContext.setLayoutDirection(previousLayoutDirection);
         drawContext.setCanvas(previousCanvas);
         drawContext.setSize(previousSize);
         drawContext.target = previousTarget;
      }

      this.currentDrawNode = previousDrawNode;
   }

   @Override
   public final long getSize() {
      return this.canvasDrawScope.getSize();
   }

   @Override
   public final void drawRoundRectFill(ShaderBrush brush, long cornerRadius, long topLeft, long size, float alpha, DrawStyle colorFilter) {
      this.canvasDrawScope.drawRoundRectFill(brush, cornerRadius, topLeft, size, alpha, colorFilter);
   }

   @Override
   public final void drawPainterContent(PathWrapper painter, ShaderBrush alignment, float sizeToIntrinsics, DrawStyle alpha, int layoutDirection) {
      this.canvasDrawScope.drawPainterContent(painter, alignment, sizeToIntrinsics, alpha, layoutDirection);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.canvasDrawScope.drawParams.layoutDirection;
   }

   @Override
   public final void drawPainter(PathWrapper painter, long style, float colorFilter, DrawStyle blendMode) {
      this.canvasDrawScope.drawPainter(painter, style, colorFilter, blendMode);
   }

   @Override
   public final float toPxFromDp(float dp) {
      // Example: at density 3, 8 dp gives 24 px.
      return this.canvasDrawScope.getDensity() * dp;
   }

   @Override
   public final void drawRoundRect(long brush, long topLeft, long size, long cornerRadius, DrawStyle alpha, int colorFilter) {
      this.canvasDrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, colorFilter);
   }

   @Override
   public final BiometricAuthenticator getDrawContext() {
      // Exposes the shared context that drawWithNode swaps values in and out of.
      return this.canvasDrawScope.drawContext;
   }

   @Override
   public final long toSpFromFloat(float value) {
      return this.canvasDrawScope.toSpFromFloat(value);
   }

   @Override
   public final long toSizeFromSize(long size) {
      return this.canvasDrawScope.toSizeFromSize(size);
   }

   @Override
   public final void drawPoints(ArrayList points, long color, float strokeWidth) {
      this.canvasDrawScope.drawPoints(points, color, strokeWidth);
   }

   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect) {
      this.canvasDrawScope.drawLine(color, start, end, strokeWidth, cap, pathEffect);
   }

   @Override
   public final int toPxInt(float dp) {
      return this.canvasDrawScope.toPxInt(dp);
   }

   @Override
   public final void drawCircle(long color, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
      this.canvasDrawScope.drawCircle(color, topLeft, size, alpha, style, blendMode);
   }

   @Override
   public final void drawOval(long color, float radius, long center, DrawStyle style, int blendMode) {
      this.canvasDrawScope.drawOval(color, radius, center, style, blendMode);
   }

   @Override
   public final void drawImageTinted(ImageBitmapHolder image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterWrapper colorFilter, int blendMode) {
      this.canvasDrawScope.drawImageTinted(image, srcOffset, srcSize, dstSize, alpha, colorFilter, blendMode);
   }

   @Override
   public final long getCenter() {
      return this.canvasDrawScope.getCenter();
   }
}

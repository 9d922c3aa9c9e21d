/*
 * Draws a group of shape contents several times, moving each copy by a per-copy transform and
 * fading it between a start opacity and an end opacity. visit must run first: it removes the
 * contents listed before this repeater from the shared list and wraps them in a GroupContent.
 * getPath, draw, getBounds, setContents and key-path resolution all rely on that group. The copies
 * and offset animations and the transform are registered with the layer and report their changes
 * to this object.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class ShapeRepeater implements DrawableContent, PathContent, ListIteratorVisitor, AnimationUpdateListener, KeyPathTarget {
   public GroupContent content;
   public final Matrix matrix = new Matrix();
   public final Path path = new Path();
   public final DispatchReceiver drawable;
   public final LayerBase layer;
   public final String name;
   public final boolean hidden;
   public final KeyframeAnimation copies;
   public final KeyframeAnimation offset;
   public final TransformAnimation transform;

   public ShapeRepeater(DispatchReceiver drawable, LayerBase layer, RepeaterModel model) {
      this.drawable = drawable;
      this.layer = layer;
      this.name = model.name;
      this.hidden = model.hidden;
      this.copies = model.copies.createAnimation();
      // Each animation is added to the layer, and this object is added as a listener to each one.
      layer.addAnimation(this.copies);
      this.copies.addUpdateListener(this);
      this.offset = ((AnimatableFloat)model.offset).createAnimation();
      layer.addAnimation(this.offset);
      this.offset.addUpdateListener(this);
      AnimatableTransformModel transformModel = (AnimatableTransformModel)model.transform;
      this.transform = new TransformAnimation(transformModel);
      this.transform.addAnimationsToLayer(layer);
      this.transform.addListener(this);
   }

   @Override
   public final void invalidate() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List before, List after) {
      this.content.setContents(before, after);
   }

   @Override
   public final void resolveKeyPath(KeyPathSpec keyPath, int depth, ArrayList accumulator, KeyPathSpec currentPath) {
      // Tests this repeater itself against the key path first, then each grouped content that is a
      // key-path target, all at the same depth.
      PointUtils.addMatching(keyPath, depth, accumulator, currentPath, this);

      for (int i = 0; i < this.content.contents.size(); ++i) {
         ContentElement element = (ContentElement)this.content.contents.get(i);
         if (element instanceof KeyPathTarget) {
            PointUtils.addMatching(keyPath, depth, accumulator, currentPath, (KeyPathTarget)element);
         }
      }
   }

   @Override
   public final void getBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
      this.content.getBounds(bounds, parentMatrix, applyParents);
   }

   // takes over every content that precedes this repeater in the same group
   @Override
   public final void visit(ListIterator iterator) {
      // A second visit does nothing, so the contents are taken over only once.
      if (this.content != null) {
         return;
      }

      // Moves the iterator back to just before this repeater, so the next loop starts with the
      // content immediately before it.
      while (iterator.hasPrevious() && iterator.previous() != this) {
      }

      ArrayList contents = new ArrayList();

      while (iterator.hasPrevious()) {
         contents.add((ContentElement)iterator.previous());
         // Removing each element as it is read moves it out of the outer list and into the group.
         iterator.remove();
      }

      // The elements were gathered nearest first, so reversing them restores their original order;
      // for example, an outer list [a, b, this] gives the group [a, b].
      Collections.reverse(contents);
      boolean hidden = this.hidden;
      DispatchReceiver drawable = this.drawable;
      LayerBase layer = this.layer;
      this.content = new GroupContent(drawable, layer, "Repeater", hidden, contents, null);
   }

   @Override
   public final Path getPath() {
      Path contentPath = this.content.getPath();
      Path path = this.path;
      // The same Path object is reset and refilled on every call, so a later call overwrites what
      // an earlier caller received.
      path.reset();
      float copyCount = (Float)this.copies.getValue();
      float offsetValue = (Float)this.offset.getValue();

      // The copy count is truncated toward zero. For example, 3.7 copies builds copies 2, 1 and 0,
      // each with the transform for its index plus the offset.
      for (int i = (int)copyCount - 1; i >= 0; --i) {
         Matrix copyMatrix = this.transform.getMatrixForRepeater(i + offsetValue);
         Matrix matrix = this.matrix;
         matrix.set(copyMatrix);
         path.addPath(contentPath, matrix);
      }

      return path;
   }

   @Override
   public final void addValueCallback(MultiTypeHolder2 callback, Object property) {
      // The transform claims its own properties first. Only when it declines are FOUR and FIVE
      // routed to the copies and offset animations; any other property is ignored.
      if (!this.transform.applyValueCallback(callback, property)) {
         if (property == DynamicTextDefaults.FOUR) {
            this.copies.setValueCallback(callback);
         } else if (property == DynamicTextDefaults.FIVE) {
            this.offset.setValueCallback(callback);
         }
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowParams shadow) {
      float copyCount = (Float)this.copies.getValue();
      float offsetValue = (Float)this.offset.getValue();
      TransformAnimation transform = this.transform;
      float startOpacity = (Float)transform.startOpacity.getValue() / 100.0F;
      float endOpacity = (Float)transform.endOpacity.getValue() / 100.0F;

      for (int i = (int)copyCount - 1; i >= 0; --i) {
         Matrix matrix = this.matrix;
         matrix.set(parentMatrix);
         float copyIndex = (float)i;
         // The parent matrix is copied into the reused matrix and the copy's transform is applied
         // before it.
         matrix.preConcat(transform.getMatrixForRepeater(copyIndex + offsetValue));
         // The lerp fraction is i / copyCount, so copy 2 of 4 passes 0.5. The result is scaled by
         // parentAlpha and then truncated to an int.
         float alpha = PointUtils.lerp(startOpacity, endOpacity, copyIndex / copyCount) * parentAlpha;
         this.content.draw(canvas, matrix, (int)alpha, shadow);
      }
   }
}

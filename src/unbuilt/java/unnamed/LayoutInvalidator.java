/*
 * Tracks the dirty flags of one LayoutNode and gathers alignment-line values for it. applyValue
 * carries a child's line position up through each ancestor to the owner's value source and merges
 * the rounded result into valuesCache, which refresh rebuilds; mode decides whether values come
 * from nodes or from their wrappers. invalidate pushes this node's flags to its parent and repeats
 * on each invalidator up to the root, while resolveParent stores in resolvedParent a dirty node
 * found from this node, its parent's cached result or the previous target.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.geometry.Offset;

public final class LayoutInvalidator {
   /**
    * isDirty reads remeasure, needsLayout, needsParentInvalidate and needsRequestLayout;
    * needsRedraw only matters inside invalidate.
    */
   public boolean remeasure;
   public boolean needsRedraw;
   public final LayoutNode owner;
   public boolean needsLayout;
   public boolean needsRequestLayout;
   public boolean needsParentInvalidate;
   /**
    * Set true by invalidate and false by refresh.
    */
   public boolean valid;
   /**
    * Cached by resolveParent; either the owner itself or a node read from an ancestor's
    * invalidator.
    */
   public LayoutNode resolvedParent;
   /**
    * Maps each AlignmentLine to its merged int position.
    */
   public final HashMap valuesCache;
   // 0 reads values from the node itself, any other mode from its wrapper
   public final byte mode;

   public LayoutInvalidator(LayoutNode owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.valid = true;
      this.valuesCache = new HashMap();
   }

   // Walks up from the node to the owner's value source, carrying the line position, and merges the result into the cache.
   public final void applyValue(AlignmentLine line, int value, ChartViewModel node) {
      // Packs value as float bits into both halves of a long, so x and y both equal value; for
      // example 10 becomes (10.0, 10.0).
      float start = value;
      long startX = Float.floatToRawIntBits(start);
      long startY = Float.floatToRawIntBits(start);
      long high = startX << 32;
      long low = startY & 4294967295L;

      // The outer loop restarts from a new value whenever an ancestor reports the line itself; the
      // inner loop moves one ancestor up on each pass.
      while(true) {
         long position = high | low;

         while(true) {
            switch (this.mode) {
               case 0: {
                  NodeLayer layer = node.layer;
                  if (layer != null) {
                     // The layer matrix is applied only when it is not the identity, and then
                     // node.position is added.
                     MatrixLayer matrixLayer = (MatrixLayer)layer;
                     float[] matrix = matrixLayer.getMatrix();
                     if (!matrixLayer.isIdentity) {
                        position = Matrices.map(position, matrix);
                     }
                  }

                  position = IntOffsets.plus(position, node.position);
                  break;
               }
               default: {
                  LayoutNodeWrapper wrapper = node.getWrapper();
                  long wrapperPosition = wrapper.position;
                  // The wrapper position holds ints in its two halves; each is widened to float
                  // and repacked so it can be added to the float position, for example x = 3
                  // becomes 3.0f.
                  long wrapperX = Float.floatToRawIntBits((int)(wrapperPosition >> 32));
                  position = Offset.plus(Float.floatToRawIntBits((int)(wrapperPosition & 4294967295L)) & 4294967295L | wrapperX << 32, position);
                  break;
               }
            }

            // node.parent must not be null here, so the value source has to be an ancestor of the
            // starting node.
            node = node.parent;
            if (!node.equals(this.owner.getValueSource())) {
               Map values = this.getValues(node);
               // An ancestor that already has this line replaces the accumulated position with its
               // own value, and the walk continues by offsetting from that ancestor.
               if (values.containsKey(line)) {
                  float lineValue = this.findIndex(node, line);
                  long lineX = Float.floatToRawIntBits(lineValue);
                  long lineY = Float.floatToRawIntBits(lineValue);
                  high = lineX << 32;
                  low = lineY & 4294967295L;
                  break;
               }
            } else {
               int rounded;
               // Horizontal lines take the y half (low 32 bits) and others the x half; for example
               // (13.4, 14.6) rounds to 15 for a horizontal line.
               if (line instanceof HorizontalAlignmentLine) {
                  rounded = Math.round(Float.intBitsToFloat((int)(position & 4294967295L)));
               } else {
                  rounded = Math.round(Float.intBitsToFloat((int)(position >> 32)));
               }

               HashMap cache = this.valuesCache;
               // A line seen before is combined with its cached value through line.merge instead
               // of being overwritten.
               if (cache.containsKey(line)) {
                  int previous = ((Number)kotlin.collections.MapsKt.getValue(cache, line)).intValue();
                  HorizontalAlignmentLine primary = AlignmentLineConstants.primary;
                  rounded = ((Number)line.merge.invoke(previous, rounded)).intValue();
               }

               cache.put(line, rounded);
               return;
            }
         }
      }
   }

   public final Map getValues(ChartViewModel node) {
      switch (this.mode) {
         case 0:
            return node.getAlignmentLines().getLines();
         default: {
            LayoutNodeWrapper wrapper = node.getWrapper();
            return wrapper.getAlignmentLines().getLines();
         }
      }
   }

   public final int findIndex(ChartViewModel node, AlignmentLine line) {
      switch (this.mode) {
         case 0:
            return node.get(line);
         default: {
            AlignmentLineProvider provider = node.getWrapper();
            return provider.get(line);
         }
      }
   }

   public final boolean isDirty() {
      boolean dirty;
      if (!this.remeasure && !this.needsLayout && !this.needsParentInvalidate && !this.needsRequestLayout) {
         dirty = false;
      } else {
         dirty = true;
      }

      return dirty;
   }

   /**
    * Calls resolveParent first, so the answer follows the current flags rather than an older
    * cached value.
    */
   public final boolean hasResolvedParent() {
      this.resolveParent();
      boolean hasParent;
      if (this.resolvedParent != null) {
         hasParent = true;
      } else {
         hasParent = false;
      }

      return hasParent;
   }

   /**
    * Sets valid, forwards flags to the parent, then recurses into the parent's invalidator, so one
    * call reaches every ancestor; on a root node only valid is set.
    */
   public final void invalidate() {
      this.valid = true;
      LayoutNode node = this.owner;
      LayoutNode parent = node.getParent();
      if (parent == null) {
         ;
      } else {
         boolean remeasure = this.remeasure;
         // remeasure wins: requestLayout goes to the parent only when remeasure is false and
         // needsLayout or needsRedraw is set.
         if (remeasure) {
            parent.remeasure();
         } else if (this.needsLayout || this.needsRedraw) {
            parent.requestLayout();
         }

         if (this.needsParentInvalidate) {
            node.remeasure();
         }

         if (this.needsRequestLayout) {
            node.requestLayout();
         }

         parent.getInvalidator().invalidate();
      }
   }

   /**
    * Clears first so lines from an earlier pass do not linger; the value source's own lines are
    * added after the traversal, so putAll replaces any traversed value for the same line.
    */
   public final void refresh() {
      HashMap cache = this.valuesCache;
      cache.clear();
      SummaryFormatter formatter = new SummaryFormatter(this, (byte)9);
      this.owner.traverse(formatter);
      cache.putAll(this.getValues(this.owner.getValueSource()));
      this.valid = false;
   }

   /**
    * A dirty owner resolves to itself; otherwise the parent's resolvedParent is taken when it is
    * dirty, and otherwise a clean previous target is resolved again through its own parent. A
    * clean node with no parent, or a previous target that is null or dirty, keeps resolvedParent
    * as it was. For example, a clean child under a dirty parent whose invalidator cached that
    * parent resolves to the parent.
    */
   public final void resolveParent() {
      boolean dirty = this.isDirty();
      LayoutNode resolved = this.owner;
      if (!dirty) {
         LayoutNode parent = resolved.getParent();
         if (parent == null) {
            return;
         }

         resolved = parent.getInvalidator().resolvedParent;
         if (resolved == null || !resolved.getInvalidator().isDirty()) {
            LayoutNode current = this.resolvedParent;
            if (current == null || current.getInvalidator().isDirty()) {
               return;
            }

            // Resolves the previous target's parent first, so the value read below is current.
            LayoutNode currentParent = current.getParent();
            if (currentParent != null) {
               LayoutInvalidator invalidator = currentParent.getInvalidator();
               if (invalidator != null) {
                  invalidator.resolveParent();
               }
            }

            LayoutNode nextParent = current.getParent();
            if (nextParent != null) {
               LayoutInvalidator invalidator = nextParent.getInvalidator();
               if (invalidator != null) {
                  resolved = invalidator.resolvedParent;
               } else {
                  resolved = null;
               }
            } else {
               resolved = null;
            }
         }
      }

      this.resolvedParent = resolved;
   }
}

/*
 * Puts several view geometry updates behind the Property get/set interface, choosing behavior by
 * the kind byte fixed at construction. Kinds 0 and 1 write the top-left and bottom-right corners
 * of a ViewState2, kinds 2 to 4 write a View's corners or position, kind 5 handles a float, and
 * any other kind reads or writes the clip bounds.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class PointProperty extends Property {
   public final byte kind;

   public PointProperty(Class type, String name, byte kind) {
      super(type, name);
      this.kind = kind;
   }

   @Override
   public final Object get(Object target) {
      // Kinds 0 to 4 always return null, so they are write-only.
      switch (kind) {
      case 0: {
         ViewState2 bounds = (ViewState2) target;
         return null;
      }
      case 1: {
         ViewState2 bounds = (ViewState2) target;
         return null;
      }
      case 2: {
         View view = (View) target;
         return null;
      }
      case 3: {
         View view = (View) target;
         return null;
      }
      case 4: {
         View view = (View) target;
         return null;
      }
      case 5: {
         View view = (View) target;
         return x5m.a.j(view);
      }
      default:
         return ((View) target).getClipBounds();
      }
   }

   @Override
   public final void set(Object target, Object value) {
      switch (kind) {
      case 0: {
         ViewState2 bounds = (ViewState2) target;
         PointF point = (PointF) value;
         bounds.getClass();
         bounds.left = Math.round(point.x);
         int top = bounds.top = Math.round(point.y);
         // paddingStart and paddingEnd count corner writes; edges go to x5m.a and both reset once
         // counts match, e.g. a kind 0 write (1 vs 0) waits and the next kind 1 write (1 vs 1)
         // flushes.
         if (++bounds.paddingStart == bounds.paddingEnd) {
            x5m.a(bounds.view, bounds.left, top, bounds.right, bounds.bottom);
            bounds.paddingStart = 0;
            bounds.paddingEnd = 0;
         }
         return;
      }
      case 1: {
         ViewState2 bounds = (ViewState2) target;
         PointF point = (PointF) value;
         bounds.getClass();
         bounds.right = Math.round(point.x);
         int bottom = bounds.bottom = Math.round(point.y);
         int calls = ++bounds.paddingEnd;
         if (bounds.paddingStart == calls) {
            x5m.a(bounds.view, bounds.left, bounds.top, bounds.right, bottom);
            bounds.paddingStart = 0;
            bounds.paddingEnd = 0;
         }
         return;
      }
      case 2: {
         View view = (View) target;
         PointF point = (PointF) value;
         // Keeps left and top; right and bottom come from the point, rounded half up.
         x5m.a(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
         return;
      }
      case 3: {
         View view = (View) target;
         PointF point = (PointF) value;
         // Left and top come from the point; right and bottom stay.
         x5m.a(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
         return;
      }
      case 4: {
         View view = (View) target;
         PointF point = (PointF) value;
         int left = Math.round(point.x);
         int top = Math.round(point.y);
         // Moves without resizing: point (10, 20) on a 100 by 50 view gives edges 10, 20, 110, 70.
         x5m.a(view, left, top, view.getWidth() + left, view.getHeight() + top);
         return;
      }
      case 5: {
         View view = (View) target;
         float alpha = (Float) value;
         x5m.a.n(view, alpha);
         return;
      }
      default:
         ((View) target).setClipBounds((Rect) value);
         return;
      }
   }
}

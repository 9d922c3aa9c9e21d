/*
 * Function1 whose kind selects its job. Kind 0 wraps the view and value in a ViewAction for the
 * given EffectScope. Any other kind records the layout's bounding box, in root coordinates, as an
 * Android Rect keyed by value on the view.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewRectLambda implements Function1 {
 public final byte kind;

 public final View view;

 public final Object value;

 public ViewRectLambda(byte kind, View view, Object value) {
  this.kind = kind;
  this.view = view;
  this.value = value;
 }

 @Override
 public final Object invoke(Object p1) {
  byte kind = this.kind;
  Object value1 = this.value;
  View view = this.view;
  switch (kind) {
   case 0:
   ((EffectScope)p1).getClass();
   ViewAction action=new ViewAction(view, value1, (byte)6);
   return action;
   default:
   LayoutCoordinates state = (LayoutCoordinates)p1;
   state.getClass();
   // Passing true clips the box to the ancestors' bounds before it is rounded into an integer
   // Rect.
   Rect rect = BuyCryptoHelpers.toAndroidRectInt(LayoutCoordinatesKt.findRootCoordinates(state).localBoundingBoxOf(state, true));
   view.getClass();
   value1.getClass();
   // The rects are kept per key in a map stored on the view's tag.
   Object tag = view.getTag(2131362773);
   // A tag of another type is replaced by a new map. A repeated key overwrites the older rect.
   KeyedValueMap container = (KeyedValueMap)(tag instanceof KeyedValueMap ? (KeyedValueMap)tag : null);
   if (container == null) {
    container = new KeyedValueMap();
    view.setTag(2131362773, container);
   } 
   container.entries.put(value1, rect);
   return Unit.INSTANCE;
  }
 }
}

/*
 * A click listener that builds one menu item from the toolbar's context and title when it is
 * constructed. On each click it hands that item to the toolbar's Window.Callback as a selection on
 * feature 0, but only if the callback is non-null and the toolbar's l value is true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
   public final wsk toolbar;
   public final ig navItem;

   public OverflowMenuClickListener(wsk toolbar) {
      this.toolbar = toolbar;
      Context context = toolbar.a.getContext();
      CharSequence title = toolbar.h;
      ig item = new ig();
      item.e = 4096;
      item.g = 4096;
      item.l = null;
      item.m = null;
      item.n = false;
      item.o = false;
      item.p = 16;
      item.i = context;
      item.a = title;
      this.navItem = item;
   }

   @Override
   public final void onClick(View view) {
      wsk toolbar = this.toolbar;
      Window.Callback callback = toolbar.k;
      if (callback != null && toolbar.l) {
         callback.onMenuItemSelected(0, this.navItem);
      }
   }
}

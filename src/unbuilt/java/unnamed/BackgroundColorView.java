/*
 * View that reacts to each configuration change by reading its container's background color. When
 * that color differs from the one stored on the host, it saves the new color on the host and
 * passes it to every registered controller.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
   public final BackgroundColorHost host;
   public final ViewGroup container;

   public BackgroundColorView(BackgroundColorHost host, Context context, ViewGroup container) {
      super(context);
      this.host = host;
      this.container = container;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      BackgroundColorHost host = this.host;
      ArrayList controllers = host.controllers;
      Drawable background = this.container.getBackground();
      int color;
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable)background).getColor();
      } else {
         color = 0;
      }

      // Controllers are only notified when the color actually changed, and they are visited from
      // the last one to the first.
      if (host.backgroundColor != color) {
         host.backgroundColor = color;

         for (int i = controllers.size() - 1; i >= 0; --i) {
            ((ViewLayoutController)controllers.get(i)).applyBackgroundColor(color);
         }
      }
   }
}

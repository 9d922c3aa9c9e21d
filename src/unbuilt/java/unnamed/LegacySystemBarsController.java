/*
 * Controls system bar appearance through the legacy View system UI visibility flags and Window
 * flags. addSystemUiFlags and removeSystemUiFlags read, modify and write back the decor view's
 * bits, so bits set elsewhere survive. setEnabled and setVisible switch the light navigation bar
 * and light status bar bits, and isReady and isActive report those same bits. prepare and release
 * react to the keyboard type through the controller holder.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacySystemBarsController extends BinaryFieldUtil {
   public final Window window;
   public final ClientHolder2 controllerHolder;

   public LegacySystemBarsController(Window window, ClientHolder2 controllerHolder) {
      this.window = window;
      this.controllerHolder = controllerHolder;
   }

   @Override
   public final void prepare() {
      int type = 1;

      while(type <= 512) {
         // The mask 8 selects which single-bit types are handled, and type 8 hides the keyboard
         // through the controller holder.
         if ((8 & type) != 0) {
            if (type != 1) {
               if (type != 2) {
                  if (type == 8) {
                     ((TaggedHolder)this.controllerHolder.keyboardController).hideKeyboard();
                  }
               } else {
                  this.addSystemUiFlags(2);
               }
            } else {
               this.addSystemUiFlags(4);
            }
         }

         type <<= 1;
      }

   }

   @Override
   public final boolean isReady() {
      // Bit 16 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, and the 8192 tested below is
      // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
      return (this.window.getDecorView().getSystemUiVisibility() & 16) != 0;
   }

   @Override
   public final boolean isActive() {
      return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      if (enabled) {
         // Translucent navigation (134217728) is cleared, and Integer.MIN_VALUE, which is
         // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, is set. This happens before the light bar bit is
         // added, so that bit takes visible effect.
         this.window.clearFlags(134217728);
         this.window.addFlags(Integer.MIN_VALUE);
         this.addSystemUiFlags(16);
      } else {
         this.removeSystemUiFlags(16);
      }

   }

   @Override
   public final void setVisible(boolean visible) {
      if (visible) {
         // Same steps for the status bar, where 67108864 is the translucent status flag.
         this.window.clearFlags(67108864);
         this.window.addFlags(Integer.MIN_VALUE);
         this.addSystemUiFlags(8192);
      } else {
         this.removeSystemUiFlags(8192);
      }

   }

   @Override
   public final void release() {
      int type = 1;

      while(type <= 512) {
         if ((8 & type) != 0) {
            if (type != 1) {
               if (type != 2) {
                  if (type == 8) {
                     ((TaggedHolder)this.controllerHolder.keyboardController).requestFocusIfNeeded();
                  }
               } else {
                  this.removeSystemUiFlags(2);
               }
            } else {
               this.removeSystemUiFlags(4);
               this.window.clearFlags(1024);
            }
         }

         type <<= 1;
      }

   }

   public final void addSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      // For example, visibility 4 with flags 16 becomes 20, and other bits stay as they were.
      decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
   }

   public final void removeSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      // Clearing with the complement leaves the rest untouched: 20 with flags 16 becomes 4.
      decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
   }
}

/*
 * Drives an Android window's system bars. e and o hide and show through the WindowInsetsController
 * after calling p and x on the keyboard controller's c object. i, j, m and n read and set the
 * light navigation-bar and light status-bar bits through two helpers. Those helpers use the decor
 * view's system UI visibility bits when window is non-null and the insets controller's appearance
 * bits otherwise.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends okn {

   public final nwf keyboardController;
   public final WindowInsetsController insetsController;
   public final Window window;


   public SystemBarsController(Window window, nwf keyboardController) {
      WindowInsetsController controller = window.getInsetsController();
      this.insetsController = controller;
      this.keyboardController = keyboardController;
      this.window = window;
   }

   @Override
   public final void e() {
      ((ftc)this.keyboardController.c).p();
      this.insetsController.hide(0);
   }

   @Override
   public final void o() {
      ((ftc)this.keyboardController.c).x();
      this.insetsController.show(0);
   }

   /**
    * 16 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR and
    * WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, so i and m cover light
    * navigation-bar icons.
    */
   @Override
   public boolean i() {
      return this.isLightFlagSet(16, 16);
   }

   /**
    * 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and 8 is APPEARANCE_LIGHT_STATUS_BARS, so j and
    * n cover light status-bar icons.
    */
   @Override
   public boolean j() {
      return this.isLightFlagSet(8192, 8);
   }

   @Override
   public void m(boolean enabled) {
      this.setLightFlag(16, 16, enabled);
   }

   @Override
   public void n(boolean enabled) {
      this.setLightFlag(8192, 8, enabled);
   }

   /**
    * Returns true only when the requested bit is set in whichever source the window check selects.
    */
   public final boolean isLightFlagSet(int uiFlag, int appearanceFlag) {
      boolean set;
      if(this.window != null) {
         if((this.window.getDecorView().getSystemUiVisibility() & uiFlag) == 0) {
            return false;
         }

         set = true;
      } else {
         WindowInsetsController controller = this.insetsController;
         // Empty update before the appearance flags are read.
         controller.setSystemBarsAppearance(0, 0);
         set = true;
         if((controller.getSystemBarsAppearance() & appearanceFlag) == 0) {
            return false;
         }
      }

      return set;
   }

   public final void setLightFlag(int uiFlag, int appearanceFlag, boolean enabled) {
      if(this.window != null) {
         if(enabled) {
            View decorView = this.window.getDecorView();
            // OR sets only uiFlag and keeps every other visibility bit, while the else branch
            // clears it with AND NOT.
            decorView.setSystemUiVisibility(uiFlag | decorView.getSystemUiVisibility());
         } else {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(~uiFlag & decorView.getSystemUiVisibility());
         }
      } else {
         if(enabled) {
            // setSystemBarsAppearance(appearance, mask) changes only the bits in mask, so passing
            // the flag as both sets it and passing 0 clears it.
            this.insetsController.setSystemBarsAppearance(appearanceFlag, appearanceFlag);
         } else {
            this.insetsController.setSystemBarsAppearance(0, appearanceFlag);
         }

      }
   }
}

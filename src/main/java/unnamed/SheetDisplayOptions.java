/*
 * Defaults: dismissed by screens, no background scaling, nothing on show-animation end.
 */
package unnamed;

public interface SheetDisplayOptions {
   default boolean getDismissedByScreens() {
      return true;
   }

   default boolean getScaleBackground() {
      return false;
   }

   default void onEndShowingAnimation() {
   }
}

package unnamed;

/**
 * A screen that is swiped back: told when its showing animation ends and while it is dragged.
 * Defaults: no work.
 */
public interface AnimationListener {
   default void onEndShowingAnimation() {
   }

   default void onDragging() {
   }
}

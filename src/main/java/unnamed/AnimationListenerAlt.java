package unnamed;

/**
 * A screen shown as a modal: told when its showing animation ends. Default: no work.
 */
public interface AnimationListenerAlt {
   default void onEndShowingAnimation() {
   }
}

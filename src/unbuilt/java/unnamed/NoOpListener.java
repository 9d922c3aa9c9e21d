/*
 * Shared ActionCallback whose onAction does nothing.
 */
package unnamed;

public final class NoOpListener implements ActionCallback {
   public static final NoOpListener INSTANCE = new NoOpListener();

   @Override
   public final void onAction() {
   }
}

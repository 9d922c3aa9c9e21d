/*
 * Only dispose must be implemented; the other hooks default to nothing and flags 0.
 */
package unnamed;

public interface Disposable3 {
   void dispose();

   default int getFlags() {
      return 0;
   }

   default void onCount(int count, long value) {
   }

   default void onEvent(StateUpdater updater) {
   }
}

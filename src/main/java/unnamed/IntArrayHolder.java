/*
 * Mutable holder for an int array, which stays null under the no-argument constructor.
 */
package unnamed;

public final class IntArrayHolder {
   public int[] reason;

   public IntArrayHolder(int[] reason) {
      this.reason = reason;
   }

   public IntArrayHolder() {
   }
}

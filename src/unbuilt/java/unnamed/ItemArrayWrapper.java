/*
 * Exposes an array of Item2 values as an ItemSource, held by reference.
 */
package unnamed;

public final class ItemArrayWrapper implements ItemSource {
   public final Item2[] items;

   public ItemArrayWrapper(Item2[] items) {
      this.items = items;
   }
}

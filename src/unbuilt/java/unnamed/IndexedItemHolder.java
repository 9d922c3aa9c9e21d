/*
 * Final subclass of ConcurrentSegmentCache that passes its map and index straight to the parent
 * constructor.
 */
package unnamed;

public final class IndexedItemHolder extends ConcurrentSegmentCache {
   public IndexedItemHolder(ConcurrentLookupMap map, int index) {
      super(map, index);
   }
}

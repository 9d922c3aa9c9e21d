/*
 * Read-only set view that takes membership and size from a ResourceMap, and ordering, iteration
 * and copying from a paired ImmutableListImpl. Size comes from the map's size field while elements
 * come from the list, so the two must describe the same elements for the view to stay consistent.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeyListView extends ImmutableSetBase {
   public final transient ResourceMap map;
   public final transient ImmutableListImpl list;

   public MapKeyListView(ResourceMap resourceMap, ImmutableListImpl immutableList) {
      this.map = resourceMap;
      this.list = immutableList;
   }

   @Override
   public final ImmutableList asList() {
      return this.list;
   }

   @Override
   public final int copyInto(Object[] destination) {
      return this.list.copyInto(destination);
   }

   @Override
   public final boolean contains(Object element) {
      // A key that maps to a null value counts as absent.
      return this.map.get(element) != null;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator();
   }

   @Override
   public final boolean isPartialView() {
      // Always true, which marks this set as a view over other collections.
      return true;
   }

   @Override
   public final ReadOnlyListIterator listIterator() {
      return this.list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.map.size;
   }
}

/*
 * Holds one page of items together with the cursor list that comes with it.
 */
package unnamed;

import java.util.List;

public final class PagedList {
   public final List items;
   public final List cursor;

   public PagedList(List items, List cursor) {
      super();
      this.items = items;
      this.cursor = cursor;
   }
}

/*
 * Pairs an integer position with a non-null source holder as one action event.
 */
package unnamed;

public final class IndexedSource2 implements ActionEvent {
   public final int index;
   public final SourceHolder3 source;

   public IndexedSource2(int index, SourceHolder3 source) {
      // Calling getClass throws NullPointerException when source is null, so a null source is
      // rejected before any field is set.
      source.getClass();
      this.index = index;
      this.source = source;
   }
}

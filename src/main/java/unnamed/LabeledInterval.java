/*
 * Immutable long start and end with a text label; their order is not checked.
 */
package unnamed;

public final class LabeledInterval {
   public final long start;
   public final long end;
   public final String label;

   public LabeledInterval(long start, long end, String label) {
      this.label = label;
      this.start = start;
      this.end = end;
   }
}

/*
 * Three size buckets, declared largest first, each with a lowercase label.
 */
package unnamed;

public enum SizeCategory {
   LARGE("large"),
   MEDIUM("medium"),
   SMALL("small");

   public final String label;

   private SizeCategory(String label) {
      this.label = label;
   }
}

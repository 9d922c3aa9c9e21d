package unnamed;

/**
 * label holds each constant's lowercase name.
 */
public enum SizeCategory {
   LARGE("large"),
   MEDIUM("medium"),
   SMALL("small");

   public static final ApduCommandType companion = new ApduCommandType((byte)17);
   public final String label;

   private SizeCategory(String label) {
      this.label = label;
   }
}

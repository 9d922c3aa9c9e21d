/*
 * Computes one mask when the class loads: the eb5.k bits with the eb5.i and eb5.j bits cleared.
 */
package unnamed;

public final class FlagMask extends FlagsBase {
   public static final FlagMask INSTANCE = new FlagMask();
   public static final int MASK;

   static {
      gno companion = eb5.c;
      companion.getClass();
      int allKinds = eb5.k;
      companion.getClass();
      int firstExcluded = eb5.i;
      companion.getClass();
      // All kinds with the two excluded groups cleared.
      MASK = ~(eb5.j | firstExcluded) & allKinds;
   }
}

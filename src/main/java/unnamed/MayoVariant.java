/*
 * Defines four fixed MAYO variants, each pairing a display name with a rank and a code.
 */
package unnamed;

public final class MayoVariant {
   public static final MayoVariant MAYO_1 = new MayoVariant("MAYO-1", 24, 1420);
   public static final MayoVariant MAYO_2 = new MayoVariant("MAYO-2", 24, 4912);
   public static final MayoVariant MAYO_3 = new MayoVariant("MAYO-3", 32, 2986);
   public static final MayoVariant MAYO_5 = new MayoVariant("MAYO-5", 40, 5554);
   public final String name;
   public final byte rank;
   public final short code;

   public MayoVariant(String name, int rank, int code) {
      this.name = name;
      // Narrowing keeps only the low bits, but every constant here fits unchanged: ranks 24 to 40
      // fit a byte and codes up to 5554 fit a short.
      this.rank = (byte)rank;
      this.code = (short)code;
   }
}

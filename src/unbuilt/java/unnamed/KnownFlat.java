/*
 * Singleton CoinsFormatter; every KnownFlat equals every other, and hashCode is a fixed constant
 * to match.
 */
package unnamed;

public final class KnownFlat extends CoinsFormatter {
   public static final KnownFlat INSTANCE = new KnownFlat();

   @Override
   public final String toString() {
      return "KnownFlat";
   }

   @Override
   public final int hashCode() {
      return 271630089;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof KnownFlat;
   }
}

/*
 * Wraps an int code in a value type whose equality and hash depend only on that code. VALUES
 * pre-builds instances for codes 0 to 2, and toString hands the code to ProtoSizes.wrap with a
 * fixed prefix and suffix.
 */
package unnamed;

public final class BatteryTransaction {

   public static final BatteryTransaction[] VALUES = {new BatteryTransaction(0), new BatteryTransaction(1), new BatteryTransaction(2)};
   public final int code;


   public BatteryTransaction(int code) {
      this.code = code;
   }

   public static String toString(int code) {
      return ProtoSizes.wrap(code, "BatteryTransaction(code=", ")");
   }

   @Override
   public final boolean equals(Object other) {
      // A null or non-BatteryTransaction argument fails instanceof and falls through to false.
      if(other instanceof BatteryTransaction) {
         int otherCode = ((BatteryTransaction)other).code;
         if(this.code == otherCode) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.code);
   }

   @Override
   public final String toString() {
      return toString(this.code);
   }
}

/*
 * Wallet identified only by its name: equality, hash and the Wallet(name=...) text all come from
 * that string.
 */
package unnamed;

public final class Wallet2 implements Wallet {
   public final String name;

   public Wallet2(String name) {
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof Wallet2) {
         Wallet2 wallet = (Wallet2) other;
         // A null name would throw here and in hashCode, so name must be non-null.
         if (this.name.equals(wallet.name)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      // A name of main gives Wallet(name=main).
      return StringTemplates.concat("Wallet(name=", this.name, ")");
   }
}

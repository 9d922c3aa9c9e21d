/*
 * Holds the symbol of a ConditionKind and makes two instances equal, with equal hash codes,
 * exactly when their symbol strings are equal.
 */
package unnamed

class NoFunds(val symbol: String) : ConditionKind {
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is NoFunds) {
         return false;
      } else if (this.symbol != (other as NoFunds).symbol) {
         return false;
      } else {
         return true;
      }
   }

   override fun hashCode(): Int {
      return this.symbol.hashCode();
   }

   override fun toString(): String {
      return "NoFunds(symbol=" + this.symbol + ")";
   }
}

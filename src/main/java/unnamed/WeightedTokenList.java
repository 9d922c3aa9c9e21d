/*
 * Token list with an integer weight, where each penalty adds 1000 and toString prints the tokens
 * followed by the weight.
 */
package unnamed;

import java.util.ArrayList;

public final class WeightedTokenList {
   /**
    * Starts null and must be assigned before toString, whose loop would otherwise throw
    * NullPointerException.
    */
   public ArrayList tokens = null;
   public int weight = 0;

   public final void addPenalty() {
      // Example: two penalties on a fresh list make the weight 2000.
      this.weight += 1000;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();

      for(Token token : (ArrayList<Token>)this.tokens) {
         builder.append(token);
         builder.append(' ');
      }

      // The weight is written after the tokens, wrapped in brackets
      return StringBuilders.finish(builder.append('['), this.weight, ']');
   }
}

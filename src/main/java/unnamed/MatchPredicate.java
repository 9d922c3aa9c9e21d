/*
 * Predicate that casts its argument to AssetType and returns, boxed as a Boolean, whether it
 * equals the stored expected token.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MatchPredicate implements Function1 {
   public final byte mode;
   public final Token expected;

   public MatchPredicate(Token expected, byte mode) {
      this.mode = mode;
      this.expected = expected;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0:
            // An argument that is not an AssetType throws ClassCastException before equals runs.
            return Boolean.valueOf(((AssetType)value).equals(this.expected));
         default:
            return Boolean.valueOf(((AssetType)value).equals(this.expected));
      }
   }
}

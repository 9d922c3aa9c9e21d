/*
 * Value holder pairing a chart timeframe with an attempt count, with equality, hashing and text
 * form built from both fields.
 */
package unnamed;

public final class ChartContext {
   public final ChartTimeframe timeframe;
   public final int attempt;

   public ChartContext(ChartTimeframe timeframe, int attempt) {
      this.timeframe = timeframe;
      this.attempt = attempt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChartContext)) {
         return false;
      } else {
         ChartContext context = (ChartContext)other;
         // Timeframes are compared by reference, not with equals, so two contexts match only when
         // they hold the same timeframe object.
         if (this.timeframe != context.timeframe) {
            return false;
         } else {
            return this.attempt == context.attempt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException for a null timeframe, even though the constructor, equals and
      // toString all accept one.
      int timeframeHash = this.timeframe.hashCode();
      return timeframeHash * 31 + Integer.hashCode(this.attempt);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ChartContext(timeframe=");
      builder.append(this.timeframe);
      builder.append(", attempt=");
      builder.append(this.attempt);
      builder.append(")");
      return builder.toString();
   }
}

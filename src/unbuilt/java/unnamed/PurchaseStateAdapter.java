/*
 * Presents a RetryConfig as a RetryPolicy, passing the clock and timeout through, mapping the
 * retry count's ordinal to a mode, and always reporting flags 0.
 */
package unnamed;

public final class PurchaseStateAdapter implements RetryPolicy {

   public final RetryConfig delegate;

   public PurchaseStateAdapter(RetryConfig delegate) {
      this.delegate = delegate;
   }

   @Override
   public final TimeSource getClock() {
      return this.delegate.getClock();
   }

   @Override
   public final int getMode() {
      byte mode;
      // Ordinal 1 gives mode 2, 2 gives 3, 3 gives 1, and any other ordinal gives 0.
      switch (DataClassHelpers.ordinalOf(this.delegate.getRetryCount())) {
      case 1:
         mode = 2;
         break;
      case 2:
         mode = 3;
         break;
      case 3:
         mode = 1;
         break;
      default:
         mode = 0;
      }

      return mode;
   }

   @Override
   public final long getTimeoutMillis() {
      return this.delegate.getTimeoutMillis();
   }

   @Override
   public final int getFlags() {
      return 0;
   }
}

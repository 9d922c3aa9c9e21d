/*
 * Enumerates the seven operations a quote can carry, from cancelling to confirming price changes.
 */
package unnamed;

public enum QuoteOperation {
   CANCEL,
   RESTORE,
   PAUSE,
   RESUME,
   FIX_PAYMENT,
   CONFIRM_PRICE_CHANGE,
   CONFIRM_PRICE_STEP_UP;
}

/*
 * Decides whether a payment method name is offered, using two boolean suppliers for Google Pay.
 */
package unnamed;

public final class PaymentMethodFilter {

    public final SerializerProvider isGooglePayAvailable;

    public final ContextSource isGooglePayReady;

    public PaymentMethodFilter(SerializerProvider serializerProvider, ContextSource contextSource) {
        this.isGooglePayAvailable = serializerProvider;
        this.isGooglePayReady = contextSource;
    }

    public final boolean isSupported(String str) {
        str.getClass();
        // "apple_pay" is always rejected. "google_pay" passes only when both suppliers return
        // true, and the second is not called when the first is false. Any other name passes.
        return (str.equals("apple_pay") ^ true) && (!str.equals("google_pay") || (((Boolean) this.isGooglePayAvailable.invoke()).booleanValue() && ((Boolean) this.isGooglePayReady.invoke()).booleanValue()));
    }
}

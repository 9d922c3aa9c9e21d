/*
 * DelegateWrapper over the given object whose setDarkeningAllowed and enablePaymentRequest
 * overrides do nothing.
 */
package unnamed;

public final class PassthroughValueHolder extends DelegateWrapper {
    public PassthroughValueHolder(Object obj) {
        super(obj);
    }

    @Override
    public final void setDarkeningAllowed(boolean allowed) {
    }

    @Override
    public final void enablePaymentRequest() {
    }
}

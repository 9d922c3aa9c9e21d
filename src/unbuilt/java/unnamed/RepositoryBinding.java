/*
 * An ActionEvent pairing a PaymentSetup with a RampAmountRange. The constructor rejects a null
 * PaymentSetup but not a null RampAmountRange.
 */
package unnamed;

public final class RepositoryBinding implements ActionEvent {
    public final PaymentSetup repository;
    public final RampAmountRange observer;

    public RepositoryBinding(PaymentSetup paymentSetup, RampAmountRange rampAmountRange) {
        paymentSetup.getClass();
        this.repository = paymentSetup;
        this.observer = rampAmountRange;
    }
}

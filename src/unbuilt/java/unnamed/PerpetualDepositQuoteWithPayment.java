/*
 * Pairs a deposit quote with a verified payment; the quote must be non-null, checked through
 * getClass, while the payment may be null.
 */
package unnamed;

public final class PerpetualDepositQuoteWithPayment {

    public final PerpetualDepositQuote quote;

    public final VerifiedPayment payment;

    public PerpetualDepositQuoteWithPayment(PerpetualDepositQuote perpetualDepositQuote, VerifiedPayment verifiedPayment) {
        perpetualDepositQuote.getClass();
        this.quote = perpetualDepositQuote;
        this.payment = verifiedPayment;
    }
}

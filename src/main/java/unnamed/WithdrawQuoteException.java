package unnamed;

public final class WithdrawQuoteException extends StateCheckException {
    // Kind 6 reports a payload that differs from the quoted transfer; any other kind a malformed quote.
    public WithdrawQuoteException(final String s, final byte b) {
        super(b == 6
                ? ProtoSizes.concat(s, "payload ", s, " is not the transfer quoted")
                : TextConcat.join("withdraw quote ", s, " is malformed"));
    }

    /**
     * Used with a fixed message when the quote is not a single transfer.
     */
    public WithdrawQuoteException() {
        super("withdraw quote is not a single Lighter transfer");
    }

    public WithdrawQuoteException(final String message) {
        super(message);
    }
}

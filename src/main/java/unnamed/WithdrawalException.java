package unnamed;

public final class WithdrawalException extends MessageException {
    public WithdrawalException(String str, byte kind) {
        // kind == 1 gives the signing-failure message. Any other value says str is not a withdrawal
        // destination.
        super(kind == 1 ? "signing failed: ".concat(str) : str + " is not a withdrawal destination");
    }
}

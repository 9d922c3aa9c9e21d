package unnamed;

public final class WithdrawalException extends MessageException {
    public WithdrawalException(String str, byte b) {
        // b == 1 gives the signing-failure message. Any other value says str is not a withdrawal
        // destination.
        super(b == 1 ? "signing failed: ".concat(str) : str + " is not a withdrawal destination");
    }
}

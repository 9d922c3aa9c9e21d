package unnamed;

/** Thrown when a carried StateInit is not the one of the given address. */
public final class StateInitMismatchException extends BaseTonException {
    public final String address;

    public StateInitMismatchException(String subject, String address) {
        // Address must also be non-null, because String.concat throws on null.
        subject.getClass();
        String message = "carries a StateInit that is not the one of ".concat(address);
        super(subject, message);
        this.address = address;
    }
}

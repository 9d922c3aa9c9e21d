package unnamed;

public final class DecimalMismatchException extends WrappedThrowable3 {
    public final String subject;

    /**
     * For "A", 9 and 6 the message is "A has 9 decimals, described with 6".
     */
    public DecimalMismatchException(String str, int i, int described) {
        super(new StringBuilder(str).append(" has ").append(i).append(" decimals, described with ").append(described).toString(), null);
        str.getClass();
        this.subject = str;
    }
}

/*
 * Error for a subject whose decimal count disagrees with a described count, with a message such as
 * "X has 6 decimals, described with 8".
 */
package unnamed;

public final class DecimalMismatchException extends WrappedThrowable3 {
    public final String subject;

    public DecimalMismatchException(String subject, int decimals, int described) {
        super(new StringBuilder(subject).append(" has ").append(decimals).append(" decimals, described with ").append(described).toString(), null);
        subject.getClass();
        this.subject = subject;
    }
}

package unnamed;

/**
 * ErrorTypeBase subtype that only forwards its name string to the base.
 */
public final class NamedErrorType extends ErrorTypeBase {
    public NamedErrorType(String str) {
        super(str);
    }
}

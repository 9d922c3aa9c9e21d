package unnamed;

public abstract class ArgumentChecks {
    /**
     * Always throws and never returns normally, so callers can use it as a terminal branch.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void reject(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}

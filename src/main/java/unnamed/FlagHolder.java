/*
 * Turns an int into a flag, with any nonzero value meaning true; LOCK is one shared static
 * Identifier.
 */
package unnamed;

public final class FlagHolder {

    public final boolean enabled;
    public static final Identifier LOCK;

    static {
        LOCK = new Identifier(new Object());
    }

    public FlagHolder(int enabled) {
        this.enabled = enabled != 0;
    }
}

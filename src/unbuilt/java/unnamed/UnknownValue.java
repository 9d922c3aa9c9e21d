/*
 * A value type with one shared UNKNOWN instance whose value is -1.
 */
package unnamed;

public final class UnknownValue extends IntValueBase {
    public static final UnknownValue UNKNOWN;
    
    public UnknownValue(int n) {
        super(n);
    }
    
    static {
        UNKNOWN = new UnknownValue(-1);
    }
}

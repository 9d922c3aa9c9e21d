/*
 * Two themes, LIGHT and DARK, sharing one static PlatformAdapter as TYPE_ID.
 */
package unnamed;

public enum Theme2 implements Qualifier2 {
    LIGHT,
    DARK;

    public static final PlatformAdapter TYPE_ID;

    static {
        TYPE_ID = new PlatformAdapter((byte) 24);
    }
}

/*
 * Abstract marker base that passes 0 to StubBase and sets DEFAULT_VALUE to 0.
 */
package unnamed;

public abstract class AbstractMarker extends StubBase implements ComponentMarker {
    protected AbstractMarker() {
        super(0);
    }
    static {
        DEFAULT_VALUE = 0;
    }

    public static final int DEFAULT_VALUE;
}

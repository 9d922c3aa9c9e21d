/*
 * Visibility subclass whose shared INTERNAL instance is named "internal" and passes false as
 * publicApi.
 */
package unnamed;

public final class InternalVisibility extends Visibility
{
    public static final InternalVisibility INTERNAL;

    public InternalVisibility(final String name, final boolean publicApi) {
        super(name, publicApi);
    }

    static {
        INTERNAL = new InternalVisibility("internal", false);
    }
}

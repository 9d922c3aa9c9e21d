/*
 * Stateless FlagsBase singleton whose a() always returns 0.
 */
package unnamed;

public final class ZeroLengthSource extends FlagsBase {
    public static final ZeroLengthSource INSTANCE = new ZeroLengthSource();

    @Override // unnamed.FlagsBase
    public final int a() {
        return 0;
    }
}

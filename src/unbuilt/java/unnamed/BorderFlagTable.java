package unnamed;

public abstract class BorderFlagTable {

    /** Maps each single-bit flag to its type. */
    public static final syb borderFlagMap;
    public static final ctm[] flagTypes;

    static {
        final syb flagMap = new syb(8);
        flagMap.h(1, btm.g);
        flagMap.h(2, btm.f);
        flagMap.h(4, btm.b);
        flagMap.h(8, btm.d);
        flagMap.h(16, btm.h);
        flagMap.h(32, btm.e);
        flagMap.h(64, btm.i);
        flagMap.h(128, btm.c);
        borderFlagMap = flagMap;
        // flagTypes lists the types in a different order from the bit map and adds btm.j, which
        // has no flag bit.
        flagTypes = new ctm[] { btm.g, btm.f, btm.b, btm.i, btm.h, btm.e, btm.d, btm.j, btm.c };
    }

    /** Writes four 16-bit values packed into {@code packed}; the last two are taken from the width and height. */
    public static final void writeInsets(final vka scope, final ok8 rulers, final long packed, final int width, final int height) {
        if (!fn8.l(packed, -1L)) {
            // Fields are read from the high end, bits 63-48 first down to bits 15-0; each is
            // unsigned, 0 to 65535.
            scope.b(rulers.b, (int)(packed >>> 48 & 0xFFFFL));
            scope.b(rulers.c, (int)(packed >>> 32 & 0xFFFFL));
            // The last two fields are subtracted from the bounds: width 100 with field 10 writes
            // 90.
            scope.b(rulers.d, width - (int)(packed >>> 16 & 0xFFFFL));
            scope.b(rulers.e, height - (int)(packed & 0xFFFFL));
        }
    }
}

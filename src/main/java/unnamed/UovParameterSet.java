/*
 * Fixed parameter sets for the UOV signature scheme. Each records the field size q, the oil and
 * vinegar counts and a name, plus a variant byte that follows the name suffix (0 for none, 1 for
 * "-pkc", 2 for "-pkc-skc"). pack turns an element count into a byte count.
 */
package unnamed;

public final class UovParameterSet {
    public static final UovParameterSet III = new UovParameterSet(256, 184, 72, 0, "uov-iii");
    public static final UovParameterSet III_PKC = new UovParameterSet(256, 184, 72, 1, "uov-iii-pkc");
    public static final UovParameterSet III_PKC_SKC = new UovParameterSet(256, 184, 72, 2, "uov-iii-pkc-skc");
    public static final UovParameterSet IP = new UovParameterSet(256, 112, 44, 0, "uov-ip");
    public static final UovParameterSet IP_PKC = new UovParameterSet(256, 112, 44, 1, "uov-ip-pkc");
    public static final UovParameterSet IP_PKC_SKC = new UovParameterSet(256, 112, 44, 2, "uov-ip-pkc-skc");
    public static final UovParameterSet IS = new UovParameterSet(16, 160, 64, 0, "uov-is");
    public static final UovParameterSet IS_PKC = new UovParameterSet(16, 160, 64, 1, "uov-is-pkc");
    public static final UovParameterSet IS_PKC_SKC = new UovParameterSet(16, 160, 64, 2, "uov-is-pkc-skc");
    public static final UovParameterSet V = new UovParameterSet(256, 244, 96, 0, "uov-v");
    public static final UovParameterSet V_PKC = new UovParameterSet(256, 244, 96, 1, "uov-v-pkc");
    public static final UovParameterSet V_PKC_SKC = new UovParameterSet(256, 244, 96, 2, "uov-v-pkc-skc");
    public final String name;
    public final short q;
    public final byte variant;
    /**
     * Stored as a signed byte, which holds the shown values 44 to 96, but an oil count above 127
     * would wrap negative.
     */
    public final byte oil;
    public final int vinegar;

    public UovParameterSet(int q, int total, int oil, int variant, String name) {
        this.name = name;
        this.q = (short) q;
        this.oil = (byte) oil;
        // The second constructor argument is oil plus vinegar, so III gets 184 - 72 = 112 vinegar.
        this.vinegar = total - oil;
        this.variant = (byte) variant;
    }

    // For q = 16 two field elements share one byte.
    public final int pack(int count) {
        if (this.q == 16) {
            // Rounds up, so 7 elements need (7 + 1) >>> 1 = 4 bytes, while any other q uses one
            // byte per element.
            return count + 1 >>> 1;
        }
        return count;
    }
}

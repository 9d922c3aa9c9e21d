/*
 * Builds lookup tables that turn an enum constant's ordinal into a case number for switch
 * statements elsewhere. Each table is sized to its enum's values().length, so every ordinal of
 * that enum is a valid index. The static initializer fills each table completely before assigning
 * it to its field, and the four tables are published as static fields.
 */
package unnamed;

/**
 * Tables from enum ordinal to a 1-based case number for switch statements. Slots left at 0 fall to
 * the default branch.
 */
public abstract class EnumSwitchMaps3 {
    /**
     * Indexed by euc ordinal, so a switch reads the entry and jumps to that case; for example,
     * ordinal 3 yields case 3.
     */
    public static final int[] $SwitchMap$unnamed$euc;
    public static final int[] $SwitchMap$unnamed$tuc;
    public static final int[] $SwitchMap$unnamed$qpe;
    public static final int[] $SwitchMap$unnamed$quc;

    static {
        // euc ordinal 0 stays unmapped and takes the default branch; ordinals 1 to 4 map to cases
        // 1 to 4.
        int[] map1 = new int[euc.values().length];
        // A NoSuchFieldError here only leaves this slot at 0, so class initialization still
        // completes.
        try {
            map1[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            duc companion = euc.Companion;
            map1[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            duc companion = euc.Companion;
            map1[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            duc companion = euc.Companion;
            map1[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$euc = map1;
        // tuc ordinals 0, 2, 4 and 5 map to cases 1 to 4; ordinals 1 and 3 stay 0.
        int[] map2 = new int[tuc.values().length];
        try {
            map2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            suc companion = tuc.Companion;
            map2[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            suc companion = tuc.Companion;
            map2[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            suc companion = tuc.Companion;
            map2[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$tuc = map2;
        // qpe ordinals 0 and 1 map to cases 1 and 2; every other ordinal stays 0.
        int[] map3 = new int[qpe.values().length];
        try {
            map3[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ppe companion = qpe.Companion;
            map3[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // wuf ordinals 0 to 2 map to cases 1 to 3.
        int[] map4 = new int[wuf.values().length];
        try {
            map4[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            vuf companion = wuf.Companion;
            map4[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            vuf companion = wuf.Companion;
            map4[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The qpe table is published here, after the wuf table has been filled.
        $SwitchMap$unnamed$qpe = map3;
        // quc ordinals 0 to 2 map to cases 1 to 3.
        int[] map5 = new int[quc.values().length];
        try {
            map5[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            puc companion = quc.Companion;
            map5[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            puc companion = quc.Companion;
            map5[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$quc = map5;
        // vbf ordinals 0 and 1 map to cases 1 and 2.
        int[] map6 = new int[vbf.values().length];
        try {
            map6[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            vbf longValue = vbf.Long;
            map6[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

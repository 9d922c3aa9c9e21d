/*
 * Holds six sorted int arrays as shared public constants, and some values are shared between sets;
 * final fixes only each array reference, so callers can still overwrite elements.
 */
package unnamed;

public abstract class AttributeIds2 {
    
    public static final int[] attrSetA = {16843173, 16843551, 16844359, 2130968632, 2130969366};
    public static final int[] attrSetE = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
    };
    public static final int[] attrSetC = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969219, 2130969229, 2130969230, 2130969231, 2130970170
    };
    public static final int[] attrSetB = {
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228
    };
    
    /**
     * Reuses existing values: the first two also appear in attrSetB and the third in attrSetC.
     */
    public static final int[] attrSetD = {2130969227, 2130969228, 2130969230};
    
    /**
     * Its first value also begins attrSetA.
     */
    public static final int[] attrSetF = {16843173, 16844052};
}

/*
 * Three fixed HQC parameter sets, each a name with public-key and ciphertext sizes. Both sizes are
 * stored as shorts, and every listed size fits within the short range.
 */
package unnamed;

public final class HqcParameterSet implements CryptoParameters {
    public static final HqcParameterSet HQC_128 = new HqcParameterSet("hqc-128", 17669, 2241, 2321);
    public static final HqcParameterSet HQC_192 = new HqcParameterSet("hqc-192", 35851, 4514, 4602);
    public static final HqcParameterSet HQC_256 = new HqcParameterSet("hqc-256", 57637, 7237, 7333);
    public final String name;
    public final short cipherTextSize;
    public final short publicKeySize;

    public HqcParameterSet(String name, int length, int publicKeySize, int cipherTextSize) {
        this.name = name;
        this.publicKeySize = (short) publicKeySize;
        this.cipherTextSize = (short) cipherTextSize;
        int ratio = 16777216 / length;
    }
}

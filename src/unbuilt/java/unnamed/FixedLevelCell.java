/*
 * Encoder that gives its CellEncoder base a fixed template cell, workchain 0 and level 4 for the
 * supplied public key.
 */
package unnamed;

public final class FixedLevelCell extends CellEncoder {
    /**
     * Parsed once when the class loads and shared by every instance.
     */
    public static final ByteString2 template = IdParser.parse("te6cckEBAQEAcQAA3v8AIN0gggFMl7ohggEznLqxn3Gw7UTQ0x/THzHXC//jBOCk8mCDCNcYINMf0x/TH/gjE7vyY+1E0NMf0x/T/9FRMrryoVFEuvKiBPkBVBBV+RDyo/gAkyDXSpbTB9QC+wDo0QGkyMsfyx/L/8ntVBC9ba0=");
    public final byte level2;

    public FixedLevelCell(Ed25519PublicKey2 publicKey) {
        super(publicKey);
        // Level is 4 for every instance; getLevel returns this value.
        this.level2 = 4;
    }

    @Override
    public final ByteString2 getTemplate() {
        return template;
    }

    @Override
    public final int getWorkchain() {
        return 0;
    }

    @Override
    public final int getLevel() {
        return this.level2;
    }
}

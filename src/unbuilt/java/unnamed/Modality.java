/*
 * Four modality constants, plus one shared ApduCommandType held as converter.
 */
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final ApduCommandType converter = new ApduCommandType((byte) 19);
}

/*
 * Three constants naming a mnemonic kind: Ton, Bip39 or Both.
 */
package unnamed;

public enum MnemonicType {
    Ton,
    Bip39,
    Both;

    private MnemonicType() {
    }
}

/*
 * Holds private key bytes whose length must match a size derived from the parameter level.
 */
package unnamed;

public final class PrivateKeyParams3
extends ValueHolder7 {
    public final byte[] privateKeyBytes;

    public PrivateKeyParams3(KeyParameterSpec parameters, byte[] buf, int len) {
        super(parameters, true);
        // Shift binds more loosely than minus, so the size is 11 << (level - 5), plus 8: level 5
        // needs 19 bytes and level 6 needs 30.
        if (len != (11 << parameters.level - 5) + 8) {
            Requirements.fail("'len' does not match private key size");
            throw null;
        }
        // Keeps bytes 0 to len of buf through ArrayUtils3.copyOfRange; anything after len is
        // ignored.
        this.privateKeyBytes = ArrayUtils3.copyOfRange(buf, 0, len);
    }
}

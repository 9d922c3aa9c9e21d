/*
 * Construction checks FIPS mode first, then builds two engines from the same key bytes: stream
 * gets the engine made with second argument 1, handler the one made with 0.
 */
package unnamed;

/**
 * Creates both ChaCha20-Poly1305 engines of the variant chosen by mode; refuses to work in FIPS mode.
 */
public final class ChaCha20Poly1305Cipher extends CborCodec2 {
    public final byte mode;

    @Override
    public final NamedEnumBase createCipher(final byte[] array, final int n) {
        ChaCha20Poly1305Engine chaCha20Poly1305Engine = null;
        // Mode 0 gives engine variant 0; every other mode value, not only 1, gives variant 1.
        switch ((int)this.mode) {
            default: {
                chaCha20Poly1305Engine = new ChaCha20Poly1305Engine((byte)1, array, n);
                break;
            }
            case 0: {
                chaCha20Poly1305Engine = new ChaCha20Poly1305Engine((byte)0, array, n);
                break;
            }
        }
        return chaCha20Poly1305Engine;
    }

    public ChaCha20Poly1305Cipher(final byte[] array, final byte b) {
        super();
        // This must be set before createCipher runs below, because createCipher reads mode to pick
        // the variant.
        this.mode = b;
        if (!StringBuilderUtils.isNotFipsEnabled(1)) {
            Unreachable.fail("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        } else {
            this.stream = this.createCipher(array, 1);
            this.handler = this.createCipher(array, 0);
        }
    }
}

/*
 * Destroyable holder for private key bytes: only input of the length set by the KeyLayout of the
 * given VaultException is accepted, and destroy passes the kept array to ArrayUtils3.clear just
 * once.
 */
package unnamed;

import javax.security.auth.Destroyable;

public final class PrivateKeyHandle extends KeyHandleBase implements Destroyable {
    public final byte[] privateKeyBytes;
    public volatile boolean destroyed = false;

    public PrivateKeyHandle(VaultException vaultException, byte[] keyBytes) {
        super(vaultException, true);

        int length = keyBytes.length;

        KeyLayout layout = KeyLayout.of(vaultException);
        int baseLength = 12800 + layout.extraBytes;

        int seedLength = layout.sizeInBits / 8;
        // Example: sizeInBits 256 and extraBytes 0 require 32 + 12800 + 40 = 12872 bytes.
        if (length != seedLength + baseLength + 40) {
            Logger3.fail("'privateKey' has invalid length");
            throw null;
        }
        this.privateKeyBytes = ArrayUtils3.cloneBytes(keyBytes);
    }

    @Override
    public final synchronized void destroy() {
        if (!destroyed) {
            destroyed = true;
            ArrayUtils3.clear(privateKeyBytes);
        }
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }
}

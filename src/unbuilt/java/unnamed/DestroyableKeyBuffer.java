/*
 * Holds a key byte array together with its SyncSource and RetainedOwner, and can be destroyed
 * once. destroy is synchronized and runs its body only on the first call, dropping source and
 * passing keyBytes to ckn.d.
 */
package unnamed;

import javax.security.auth.Destroyable;

public final class DestroyableKeyBuffer extends xs0 implements Destroyable {

        public final RetainedOwner config;
        public SyncSource source;
        /**
         * Volatile, so that isDestroyed, which takes no lock, sees a destroy made on another
         * thread.
         */
        public volatile boolean destroyed = false;
        public final byte[] keyBytes;

        public DestroyableKeyBuffer(SyncSource cipher, RetainedOwner config, byte[] keyBytes) {
            super(true);
            this.source = cipher;
            this.config = config;
            this.keyBytes = ckn.e(keyBytes);
        }

        @Override
        public final synchronized void destroy() {
            if (!destroyed) {
                this.destroyed = true;
                this.source = null;
                ckn.d(this.keyBytes);
            }
        }

        @Override
        public final boolean isDestroyed() { return destroyed; }
    }

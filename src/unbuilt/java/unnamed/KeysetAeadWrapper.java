/*
 * A BytesCipher over a keyset. Encryption uses the primary entry and puts that entry's key prefix
 * in front of the output. Decryption first tries the entries that match the first 5 bytes, giving
 * them the remaining bytes. It then tries the entries looked up by the empty key with the whole
 * input, and returns the first result that succeeds.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class KeysetAeadWrapper implements BytesCipher {

        public final AccountEventsRepository keyset;
        public final CoinUtils encryptMonitor;
        public final CoinUtils decryptMonitor;

        public KeysetAeadWrapper(AccountEventsRepository keyset) {
            this.keyset = keyset;
            // Both branches set the same MONITORING_DISABLED monitor. Only a non-empty map also
            // validates the keyset and resolves a Monitor, falling back to defaultMonitor when
            // none is registered.
            if(((ImmutableMapWrapper) keyset.tertiary).map.isEmpty()) {
                this.encryptMonitor = ComposeAnimationUtils.MONITORING_DISABLED;
                this.decryptMonitor = this.encryptMonitor;
            } else {
                Monitor registered = (Monitor) MonitorHolder.globalInstance.monitorRef.get();
                Monitor monitor = registered == null ? MonitorHolder.defaultMonitor : registered;
                ComposeAnimationUtils.validateKeyset(keyset);
                monitor.getClass();
                this.encryptMonitor = ComposeAnimationUtils.MONITORING_DISABLED;
                this.decryptMonitor = this.encryptMonitor;
            }

        }

        @Override
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            CoinUtils encryptMonitor = this.encryptMonitor;
            byte[][] parts = new byte[2][];
            // keyset.secondary is used as the primary entry.
            KeyEntry primaryEntry = (KeyEntry) keyset.secondary;
            try {
                byte[] prefix = primaryEntry.prefix;
                // Output is a copy of the prefix followed by the inner ciphertext; a 5-byte prefix
                // and 40 inner bytes give 45 bytes.
                parts[0] = Arrays.copyOf(prefix, prefix.length);
                parts[1] = ((BytesCipher) primaryEntry.primitive).encrypt(plaintext, associatedData);

                byte[] encrypted = BytesAndUi.concatBytes(parts);

                int keyId = primaryEntry.keyId;
                int length = plaintext.length;

                encryptMonitor.getClass();
                return encrypted;

            } catch (GeneralSecurityException e) {
                encryptMonitor.getClass();
                // Failures are rethrown unchanged.
                throw e;
            }

        }

        @Override
        public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
            byte[] rawPrefix;
            byte[] rawCiphertext;
            // Only input longer than 5 bytes is split. For example, 45 bytes become a 5-byte
            // prefix and a 40-byte body; shorter input goes straight to the loop below.
            if(ciphertext.length > 5) {
                rawPrefix = Arrays.copyOf(ciphertext, 5);
                rawCiphertext = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);

                // Entries sharing the prefix are tried in list order, and the first one that
                // succeeds wins.
                for (KeyEntry entry : (List<KeyEntry>) this.keyset.lookupByBytes(rawPrefix)) {

                    try {
                        // keeps GeneralSecurityException catchable here
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        byte[] decrypted = ((BytesCipher) entry.primitive).decrypt(rawCiphertext, associatedData);

                        this.decryptMonitor.getClass();

                        return decrypted;

                    } catch (GeneralSecurityException e) {
                        // Logs the failure and moves on to the next matching entry.
                        Logs.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }

                }

            }


            // The fallback gives each entry the full input, prefix bytes included, and ignores its
            // failures silently.
            for (KeyEntry keyEntry : (List<KeyEntry>) this.keyset.lookupByBytes(WalletHelpers2.EMPTY_BYTES)) {

                try {
                    // keeps GeneralSecurityException catchable here
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    byte[] decrypted = ((BytesCipher) keyEntry.primitive).decrypt(ciphertext, associatedData);
                    this.decryptMonitor.getClass();

                    return decrypted;
                } catch (GeneralSecurityException e) {
                }

            }

            this.decryptMonitor.getClass();

            // Reached only when no entry in either loop decrypted the input.
            Unreachable.fail("decryption failed");

            return null;
        }

}

// Stand-in for java-multibase (io.ipfs.multibase), which no reachable registry serves: the members WalletConnect's
// foundation calls (did:key encoding of the relay client's key), on bitcoinj's Base58.
package io.ipfs.multibase;

public final class Multibase {
    public enum Base {
        Base58BTC('z');

        public final char prefix;

        Base(char prefix) {
            this.prefix = prefix;
        }
    }

    private Multibase() {
    }

    public static String encode(Base base, byte[] data) {
        return base.prefix + Base58.encode(data);
    }

    public static byte[] decode(String data) {
        if (data.isEmpty() || data.charAt(0) != Base.Base58BTC.prefix) {
            throw new IllegalStateException("Unsupported multibase: " + data);
        }
        return Base58.decode(data.substring(1));
    }
}

// Stand-in for java-multibase's Base58 (not served by a reachable registry): bitcoinj's Base58.
package io.ipfs.multibase;

public final class Base58 {
    private Base58() {
    }

    public static String encode(byte[] data) {
        return org.bitcoinj.core.Base58.encode(data);
    }

    public static byte[] decode(String data) {
        return org.bitcoinj.core.Base58.decode(data);
    }
}

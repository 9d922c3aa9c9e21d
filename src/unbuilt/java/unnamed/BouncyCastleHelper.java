/*
 * Registers the BouncyCastle provider at class load when no "BC" provider is installed, and
 * derives a 40-hex-digit short hash from a hex key string.
 */
package unnamed;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public abstract class BouncyCastleHelper {
    static {
        BouncyCastleProvider bouncyCastleProvider;
        Provider provider = Security.getProvider("BC");

        if (provider == null) {
            bouncyCastleProvider = new BouncyCastleProvider();
            Security.addProvider(bouncyCastleProvider);
        }
    }

    public static String toShortHash(String address) {
        String addressNo0x = CryptoHelpers.stripHexPrefix(address);

        // Shorter input is left-padded with zeros to 128 hex digits, so 64 bytes are hashed; e.g.
        // 126 digits gain "00". Longer input is used as is.
        if (addressNo0x.length() < 128) {
            int missing = 128 - addressNo0x.length();
            String missingStr =
                    new String(new char[missing]).replace("\0", String.valueOf('0'));
            addressNo0x = missingStr + addressNo0x;
        }

        final byte[] addrHashBytes = Keccak256Utils.keccak256(CryptoHelpers.hexToBytes(addressNo0x));

        String addrHashHex = CryptoHelpers.bytesToHex(addrHashBytes);

        // Keeps the last 40 hex digits, i.e. the final 20 bytes of the digest.
        return addrHashHex.substring(addrHashHex.length() - 40);
    }
}

/*
 * Pattern checks and normalization for crypto address and amount strings; Regex.matches requires
 * the whole input to match. normalizeAddress accepts legacy Bitcoin-style addresses as given and
 * case-folds segwit-style ones. parseCryptoAddress goes through AddressFactory and returns a
 * lowercase form, or null.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.text.Regex;

public abstract class CryptoAddressUtils {

    public static final Regex decimalRegex;
    public static final Regex ethAddressRegex;
    public static final Regex positiveIntRegex;
    public static final Regex tronAddressRegex;
    public static final Regex btcSegwitRegex = new Regex("bc1[02-9ac-hj-np-z]{8,87}");
    public static final Regex btcLegacyRegex;

    static {
        // Digits with an optional fractional part: 12.5 and 7 match, while .5 and 12. do not.
        Regex decimal = new Regex("[0-9]+(\\.[0-9]+)?");
        decimalRegex = decimal;
        // No leading zero is allowed: 10 matches, while 0 and 05 do not.
        Regex positiveInt = new Regex("[1-9][0-9]*");
        positiveIntRegex = positiveInt;
        Regex ethAddress = new Regex("0x[0-9a-fA-F]{40}");
        ethAddressRegex = ethAddress;
        Regex tronAddress = new Regex("T[1-9A-HJ-NP-Za-km-z]{33}");
        tronAddressRegex = tronAddress;
        Regex btcLegacy = new Regex("[13][1-9A-HJ-NP-Za-km-z]{25,34}");
        btcLegacyRegex = btcLegacy;
    }

    public static final String normalizeAddress(String address) {
        address.getClass();
        Locale locale = Locale.ROOT;
        String lowerCase = address.toLowerCase(locale);
        lowerCase.getClass();
        if (CryptoAddressUtils.btcLegacyRegex.matches(address)) {
            return address;
        }
        // A mixed-case address is rejected. An all-lower or all-upper address goes on, lowercased,
        // to the segwit check, so BC1… is compared as bc1….
        if (!address.equals(lowerCase)) {
            String upperCase = address.toUpperCase(locale);
            upperCase.getClass();
            if (!address.equals(upperCase)) {
                return null;
            }
        }
        if (CryptoAddressUtils.btcSegwitRegex.matches(lowerCase)) {
            return lowerCase;
        }
        return null;
    }

    public static final String parseCryptoAddress(String address) {
        address.getClass();
        try {
            AddressCodec.INSTANCE.getClass();
            String lowercase = WalletHelper.formatLowercase(AddressFactory.parseAddress(address));
            return lowercase;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception ignored) {
            return null;
        }
    }
}

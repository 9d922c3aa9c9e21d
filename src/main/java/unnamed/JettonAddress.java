/*
 * Identifies a jetton by address, read from a URI. Equality, hashing and the text form depend only
 * on that address string.
 */
package unnamed;

import android.net.Uri;

public final class JettonAddress extends AssetBase {
    public final String address;

    public JettonAddress(Uri uri) {
        String jettonAddress = AppUtils.getPathWithoutSlashes(uri);
        // Falls back to the jetton query parameter when the path yields null, then to "TON" when
        // the parameter is also absent.
        if (jettonAddress == null) {
            jettonAddress = AppUtils.getQueryParameterOrNull(uri, "jetton");
            if (jettonAddress == null) {
                jettonAddress = "TON";
            }
        }
        this.address = jettonAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof JettonAddress) && this.address.equals(((JettonAddress) obj).address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("Jetton(address=", this.address, ")");
    }
}

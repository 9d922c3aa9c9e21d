/*
 * Value object pairing a network kind with a mobile subtype, either possibly null, with equality,
 * hashing and text built from both fields.
 */
package unnamed;

public final class NetworkInfoValue extends NetworkInfo {
    public final NetworkKind networkType;
    public final MobileNetworkSubtype mobileSubtype;

    public NetworkInfoValue(NetworkKind networkType, MobileNetworkSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo other = (NetworkInfo) obj;
        NetworkKind networkType = this.networkType;
        // Fields match when both are null or equals() holds, kind first, then subtype; the other
        // object is read as a NetworkInfoValue.
        if (networkType == null ? ((NetworkInfoValue) other).networkType == null : networkType.equals(((NetworkInfoValue) other).networkType)) {
            MobileNetworkSubtype mobileSubtype = this.mobileSubtype;
            if (mobileSubtype == null ? ((NetworkInfoValue) other).mobileSubtype == null : mobileSubtype.equals(((NetworkInfoValue) other).mobileSubtype)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkKind networkType = this.networkType;
        // Each field's hash, 0 for null, is mixed with the 1000003 multiplier; with both fields
        // null, (0 ^ 1000003) * 1000003 overflows to -721379959.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        MobileNetworkSubtype mobileSubtype = this.mobileSubtype;
        return hashCode ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + networkType + ", mobileSubtype=" + mobileSubtype + "}";
    }
}

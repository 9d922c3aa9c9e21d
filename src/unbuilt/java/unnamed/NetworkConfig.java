/*
 * A network entry with label, url, network and an optional suffix. The seen-mask constructor
 * checks which serialized fields arrived. The three-argument constructor always sets network to
 * mainnet.
 */
package unnamed;

@RouteTarget
public final class NetworkConfig {
    public final String label;
    public final String url;
    public final String network;
    public final String suffix;

    // seen is the bit mask of fields present in the serialized form
    public NetworkConfig(int seen, String label, String url, String network, String suffix) {
        // The low three bits must all be set; seen = 5 (binary 101) fails here, so missingFields
        // reports it and throw null ends construction.
        if (7 != (seen & 7)) {
            SerializationChecks.missingFields(seen, 7, NetworkConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.url = url;
        this.network = network;
        // If bit 8 is clear, suffix stays null even when a value was passed in.
        if ((seen & 8) == 0) {
            this.suffix = null;
            return;
        }
        this.suffix = suffix;
    }

    public NetworkConfig(String label, String url, String suffix) {
        this.label = label;
        this.url = url;
        this.network = "mainnet";
        this.suffix = suffix;
    }

    public static final NetworkConfigCompanion Companion = new NetworkConfigCompanion();
}

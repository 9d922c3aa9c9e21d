/*
 * Serializable record of a pairing name, URL and token.
 */
package unnamed;

@Serializable
public final class PairingDescriptor {
    public static final PairingDescriptorCompanion Companion = new PairingDescriptorCompanion();
    public final String name;
    public final String url;
    public final String token;

    // Used by the generated serializer; all three fields are required.
    public PairingDescriptor(String name, int seen, String url, String token) {
        // Bits 0 to 2 flag name, url and token as seen. For example, seen 5 lacks url, and 5 & 7
        // is 5, so the missing-field report runs.
        if (7 != (seen & 7)) {
            KeyDescription.reportMissingFields(seen, 7, PairingDescriptorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
        this.token = token;
    }

    public PairingDescriptor(String str, String str2, String str3) {
        this.name = str;
        this.url = str2;
        this.token = str3;
    }
}

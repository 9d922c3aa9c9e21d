/*
 * Pairs a display label with a SendRequest parsed from the address string at construction.
 */
package unnamed;

public final class ParsedToken {
    public final SendRequest parsed;
    public final String label;
    public ParsedToken(String address, String label) {
        this.label = label;
        SendRequest.Companion.getClass();
        this.parsed = AddressTypeAdapter.parseAddress(address);
    }
}

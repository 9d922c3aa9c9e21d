/*
 * Enumerates eight device models, and value holds each one's lowercase snake_case string, with
 * Unknown mapped to "unknown".
 */
package unnamed;

public enum DeviceModel2 {
    NanoS("nano_s"),
    NanoSPlus("nano_s_plus"),
    NanoX("nano_x"),
    Stax("stax"),
    Flex("flex"),
    NanoGen5("nano_gen5"),
    Atom("atom"),
    Unknown("unknown");

    public final String value;

    private DeviceModel2(String value) {
        this.value = value;
    }
}

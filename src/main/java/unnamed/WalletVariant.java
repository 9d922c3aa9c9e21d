/*
 * Two wallet variants, each carrying the lowercase string stored in value.
 */
package unnamed;

public enum WalletVariant {

    Headless("headless"),
    Merchant("merchant")

    ;

    public final String value;

    WalletVariant(String value) {
        this.value = value;
    }
}

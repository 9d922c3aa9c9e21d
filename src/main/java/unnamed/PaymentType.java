/*
 * Lists the payment methods. Each constant carries a fixed snake_case string in value.
 */
package unnamed;

public enum PaymentType {
    Coin("coin"),
    BatteryCharges("battery_charges"),
    BatteryTonInstantFee("battery_ton_instant_fee"),
    Gasless("gasless");

    public final String value;

    PaymentType(String value) {
        this.value = value;
    }
}

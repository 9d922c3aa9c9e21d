/*
 * Enumerates four fee kinds, each tied to a fixed lowercase string key.
 */
package unnamed;

public enum FeeType {
    Coin("coin"),
    BatteryCharges("battery_charges"),
    BatteryTonInstantFee("battery_ton_instant_fee"),
    Gasless("gasless");

    public final String key;

    private FeeType(String key) {
        this.key = key;
    }
}

/*
 * Enumerates payment methods, each carrying the fixed string used as its API value.
 */
package unnamed;

public enum PaymentMethod {
  Coin("coin"),
  BatteryCharges("battery_charges"),
  BatteryTonInstantFee("battery_ton_instant_fee"),
  Gasless("gasless");

  public final String apiValue;

  private PaymentMethod(String apiValue) {
    this.apiValue = apiValue;
  }
}

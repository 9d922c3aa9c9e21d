/*
 * Two trade sides: ordinal 0 is Sell and ordinal 1 is Buy.
 */
package unnamed;

public enum OrderSide {
 Sell, Buy;
}

/*
 * Enumerates five order categories, from opening a position through liquidation.
 */
package unnamed;

public enum OrderCategory {
   Open,
   Close,
   TakeProfit,
   StopLoss,
   Liquidation;
}
